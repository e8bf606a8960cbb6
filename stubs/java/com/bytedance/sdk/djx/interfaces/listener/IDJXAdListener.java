// Stand-in for the drama SDK (com.bytedance.sdk.djx): ad events of the recommended feed. Not the vendor's code.
package com.bytedance.sdk.djx.interfaces.listener;

import java.util.Map;

public abstract class IDJXAdListener {
    public IDJXAdListener() {
    }

    public void onDJXAdRequest(Map<String, Object> extra) {
    }

    public void onDJXAdRequestSuccess(Map<String, Object> extra) {
    }

    public void onDJXAdRequestFail(int code, String msg, Map<String, Object> extra) {
    }

    public void onDJXAdFillFail(Map<String, Object> extra) {
    }

    public void onDJXAdShow(Map<String, Object> extra) {
    }

    public void onDJXAdPlayStart(Map<String, Object> extra) {
    }

    public void onDJXAdPlayPause(Map<String, Object> extra) {
    }

    public void onDJXAdPlayContinue(Map<String, Object> extra) {
    }

    public void onDJXAdPlayComplete(Map<String, Object> extra) {
    }

    public void onDJXAdClicked(Map<String, Object> extra) {
    }
}
