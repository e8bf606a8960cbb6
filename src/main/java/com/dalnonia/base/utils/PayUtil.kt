package com.dalnonia.base.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import com.alipay.sdk.app.PayTask

interface PayCallback {
    fun onSuccess()
    fun onFailure(code: Int, info: String)
}

object PayUtil {
    /**
     * Pays an Alipay order off the main thread and answers on the main thread:
     * resultStatus "9000" is paid, anything else is a failure with that code and the memo.
     */
    fun zfbPay(activity: Activity, orderStr: String, callback: PayCallback) {
        Thread {
            val result = PayTask(activity).payV2(orderStr, true)
            val status = result["resultStatus"] ?: ""
            val memo = result["memo"] ?: ""
            Handler(Looper.getMainLooper()).post {
                if (status == "9000") {
                    callback.onSuccess()
                } else {
                    callback.onFailure(status.toIntOrNull() ?: -1, memo)
                }
            }
        }.start()
    }
}
