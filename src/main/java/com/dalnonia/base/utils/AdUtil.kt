/*
 * Loads a full-screen video ad through the ad SDK and shows it once its video is cached.
 * showHomeAd uses the activity stored by setHomeActivity, so setHomeActivity must run first. The
 * weak reference lets that activity be collected, and if it has been collected, or was never set,
 * the !! checks throw. Every call builds a new ad native and slot and starts a fresh load.
 */
package com.dalnonia.base.utils

import android.app.Activity
import android.util.Log
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdConstant
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import java.lang.ref.WeakReference

object AdUtil {
    private const val codeId = "YOUR_AD_CODE_ID"

    private var mHomeActivityReference: WeakReference<Activity?>? = null

    const val TAG = "AdUtil"

    fun setHomeActivity(activity: Activity) {
        mHomeActivityReference = WeakReference(activity)
    }

    fun showHomeAd() {
        // Both non-null assertions throw if no activity was stored or it has already been garbage
        // collected.
        val activity = mHomeActivityReference!!.get()
        initFullScreenAd(activity!!)
    }

    fun initFullScreenAd(activity: Activity) {
        val adManager = TTAdSdk.getAdManager()
        val adNative = adManager.createAdNative(activity)
        val adSlot = AdSlot.Builder()
            .setCodeId(codeId)
            // 应用内跳转
            .setSupportDeepLink(true)
            .setAdLoadType(TTAdLoadType.LOAD).build()
        // Showing is deferred to onFullScreenVideoCached rather than done in
        // onFullScreenVideoAdLoad, following the SDK note inside the load callback.
        adNative.loadFullScreenVideoAd(adSlot, object : TTAdNative.FullScreenVideoAdListener {
            override fun onError(code: Int, message: String?) {
                // Load failures are only logged. No retry or fallback follows.
                Log.e(TAG, "loadFullScreenVideoAd onError: $code, $message")
            }

            override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {
                /*********
                 * 在该回调中，不要调用TTFullScreenVideoAd.showFullScreenVideoAd(Activity activity)接口
                 *
                 */
                Log.d(TAG, "onFullScreenVideoAdLoad")

            }

            // The deprecated overload without an ad argument is left empty, so only the overload
            // receiving the ad shows anything.
            @Deprecated("Deprecated in Java")
            override fun onFullScreenVideoCached() {
            }

            override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd) {
                /**
                 * 在该回调中展示广告
                 */
                Log.d(TAG, "onFullScreenVideoCached")

                // The listener captures the activity passed to initFullScreenAd strongly until the
                // callback runs, unlike the weak home reference.
                ad.showFullScreenVideoAd(
                    activity,
                    TTAdConstant.RitScenes.GAME_GIFT_BONUS,
                    null
                )
            }
        })
    }

}
