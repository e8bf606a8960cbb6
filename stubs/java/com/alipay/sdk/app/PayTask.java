// Stand-in for the Alipay payment SDK (com.alipay.sdk.app): billing that always answers unpaid ("6001", cancelled)
// unless a test sets answerPaid. Not the vendor's code.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Test switch: when true, payV2 answers paid ("9000"). Off by default; only a test sets it. */
    public static volatile boolean answerPaid = false;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        if (answerPaid) {
            result.put("resultStatus", "9000");
            result.put("memo", "");
        } else {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
        }
        return result;
    }
}
