// Stand-in for the ad SDK (com.bytedance.sdk.openadsdk): a full-screen video ad. Not the vendor's code.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTFullScreenVideoAd {
    void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String customScene);
}
