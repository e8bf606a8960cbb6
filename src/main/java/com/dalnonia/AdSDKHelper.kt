/*
 * Sets up the TTAdSdk ad library for a given app id and reports the result. init hands off to
 * initAdSdk, which builds the configuration and starts the SDK asynchronously. The caller's
 * callback runs only after that start succeeds. On failure, the code and message are logged and
 * sent to UmengManager as an "app-api-error" event instead.
 */
package com.dalnonia

import android.content.Context
import android.util.Log
import com.bytedance.sdk.openadsdk.TTAdConfig
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.dalnonia.base.utils.UmengManager

object AdSDKHelper {
    const val TAG = "AdSDKHelper"

    private fun isOppo(): Boolean {
        // 检查类是否存在来判断是否支持Oppo
        return try {
            // Returns true only when this class can be loaded; only ClassNotFoundException is
            // caught, so any other throwable still propagates.
            Class.forName("com.bykv.vk.openvk.TTVfNative")
            true
        } catch (e: ClassNotFoundException) {
            false
        }
    }

    fun init(context: Context, siteId: String, callback: () -> Unit) {
        if (isOppo()) {
            initAdSdk(context, siteId, callback)
        } else {
            initAdSdk(context, siteId, callback)
        }
    }

    private fun initAdSdk(context: Context, siteId: String, callback: () -> Unit) {
        // init must run before start below, which begins the asynchronous startup with this
        // configuration.
        TTAdSdk.init(
            context,
            TTAdConfig.Builder()
                .appId(siteId)
                .useTextureView(true) //使用TextureView控件播放视频
                .appName("小黑快看")
                .titleBarTheme(1) //落地页主题
                .allowShowNotify(true)
                .debug(true)
                .useMediation(true)
                //允许直接下载的网络状态集合
                .directDownloadNetworkType(4, 1, 2, 3, 5, 6)
                .supportMultiProcess(true)
                .build()
        )
        TTAdSdk.start(object : TTAdSdk.Callback {
            override fun success() {
                // The callback runs before the log line and is never invoked on failure, so a
                // caller waiting on it gets no signal when start fails.
                callback()
                Log.d(TAG, "TTAdSdk async init success")
            }

            override fun fail(code: Int, msg: String) {
                Log.e(TAG, "TTAdSdk async init fail, code = $code msg = $msg")

                UmengManager.getInstance().onEvent(
                    "app-api-error",
                    mapOf(
                        "name" to "TTAdSdk.start",
                        "code" to code,
                        "msg" to msg
                    )
                )
            }

        })

    }
}
