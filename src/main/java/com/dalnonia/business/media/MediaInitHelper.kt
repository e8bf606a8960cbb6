/*
 * Initializes and starts the DJX short-drama SDK. initDp reads an extra-large-font flag from the
 * "sp_dpsdk" preferences and builds the SDK config from the mutable fields on this object. It then
 * registers the SDK with a settings asset and calls start. A successful start sets isDPStarted,
 * posts a DPStartEvent on the Bus and records an analytics event. A failed start may call init
 * again and records an error event with the current retry count.
 */
package com.dalnonia.business.media

import android.app.Application
import android.content.Context
import android.util.Log
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.DJXSdkConfig
import com.dalnonia.base.utils.UmengManager
import com.dalnonia.common.utility.bus.Bus
import com.dalnonia.common.utility.bus.event.DPStartEvent

object MediaInitHelper {
    const val TAG = "MediaInitHelper"

    /**
     * Set to true only in the success branch of the start callback, and never reset here.
     */
    var isDPStarted = false
    @JvmField
    var isTeenMode = false
    var retryTimes: Int = 0

    /**
     * These three values are read only while the config is built in initDp, so they must be
     * assigned before init to take effect.
     */
    var newUser: Boolean = false
    var disableABTest: Boolean = false
    var aliveSec: Int = 0

    fun init(application: Application) {
        try {
            initDp(application)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun initDp(application: Application) {
        // A missing key defaults to false, which selects FONT_NORMAL.
        val xlFontEnabled = application.getSharedPreferences(
            "sp_dpsdk",
            Context.MODE_PRIVATE
        ).getBoolean("sp_key_xl_font", false)
        val dpConfig = DJXSdkConfig.Builder()
            .debug(true)
            .disableABTest(disableABTest)
            .newUser(newUser)
            .aliveSeconds(aliveSec)
            .fontStyle(if (xlFontEnabled) DJXSdkConfig.ArticleDetailListTextStyle.FONT_XL else DJXSdkConfig.ArticleDetailListTextStyle.FONT_NORMAL)
            .build()
        DJXSdk.init(
            application,
            "SDK_Setting_5438333.json",
            dpConfig
        )
        DJXSdk.start { result, msg ->
            Log.d(TAG, "start result=$result, msg=$msg")
            if (result) {
                isDPStarted = true
                Bus.getInstance().sendEvent(DPStartEvent(true))
                UmengManager.getInstance().onEvent("app-common-event", mapOf("name" to "穿山甲短剧SDK启动成功"))
            } else {
                // The check comes before the increment: a failure seen with retryTimes at 0, 1 or
                // 2 calls init again, and once it reaches 3 failures are only counted and logged.
                if (retryTimes < 3) {
                    init(application)
                }
                retryTimes++
                UmengManager.getInstance().onEvent("app-api-error",
                    mapOf("name" to "DPSdk.start","msg" to "穿山甲短剧SDK启动失败", "retryTimes" to retryTimes))
                Log.e(TAG, "start result=false, msg=$msg")
            }
        }
    }
}
