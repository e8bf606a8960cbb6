/*
 * Runs the hot-start splash: it loads a separate splash slot into the same layout and closes
 * itself on every outcome, returning to the activity beneath. Unlike the cold-start splash, it
 * starts no SDKs, back closes it at once, and no HomeActivity is opened. Exceptions thrown while
 * building the request are caught in onCreate, and those thrown in the render callback are caught
 * there. Both lead to backBeforeActivity, as do load failure, render failure, a null ad, a missing
 * container and ad close.
 */
package com.dalnonia.business.main

import android.app.Activity
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.dalnonia.R
import com.dalnonia.base.utils.AdaptScreenUtil
import com.dalnonia.base.utils.Constants
import com.dalnonia.base.utils.UI2Utils
import com.dalnonia.base.utils.UmengManager

class SplashActivity2 : AppCompatActivity() {

    private var mSplashContainer: FrameLayout? = null

    /** 开屏广告加载超时时间 */
    private val AD_TIME_OUT = 3500
    private val mActivity: Activity = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_splash)
        mSplashContainer = findViewById<FrameLayout>(R.id.splash_container)
        // Only catches exceptions thrown synchronously while the ad request is built and sent.
        // Later callbacks carry their own handling.
        try {
            initFullAd()
        } catch (e: Exception) {
            backBeforeActivity()
        }
    }

    override fun getResources(): Resources {
        return AdaptScreenUtil.adaptWidth(super.getResources(), Constants.BASE.BASIC_SIZE_750)
    }

    /**
     * Back leaves immediately without waiting for the ad.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Shared exit: it finishes after a 200 ms delay, which reveals whatever activity was
     * underneath.
     */
    fun backBeforeActivity() {
        Handler(Looper.getMainLooper()).postDelayed({
            finish()
        }, 200)
    }

    //初始开屏广告
    private fun initFullAd() {
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        val widthPx = UI2Utils.getScreenWidthInPx(mActivity)
        // Same sizing as the cold start, with 100 dp kept free below the ad.
        val heightPx = UI2Utils.getScreenHeight(mActivity) - UI2Utils.dp2px(mActivity, 100f)

        val expressViewWidth = UI2Utils.getScreenWidthDp(mActivity)
        val expressViewHeight = UI2Utils.px2dip(mActivity, heightPx.toFloat()).toFloat()
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_HOT_SPLASH_CODE_ID")
            .setImageAcceptedSize(widthPx, heightPx)
            .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
            .setSupportDeepLink(true)
            .build()
        mTTAdNative.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            // Load success is a no-op. Display waits for the render callback.
            override fun onSplashLoadSuccess(ad: CSJSplashAd) {}
            override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                // Any exception while attaching the ad view or listener closes the activity
                // instead of leaving a blank splash.
                try {
                    if (ad == null) {
                        backBeforeActivity()
                        return
                    }
                    // The ad is shown only while the container exists and the activity is not
                    // finishing.
                    if (mSplashContainer != null && !isFinishing) {
                        mSplashContainer?.removeAllViews()
                        ad.showSplashView(mSplashContainer as ViewGroup)
                        ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                            override fun onSplashAdShow(splashAd: CSJSplashAd?) {
                                UmengManager.getInstance()
                                    .onEvent(
                                        "app-common-event",
                                        mapOf("name" to "热启动开屏广告-展示")
                                    )
                            }

                            override fun onSplashAdClick(splashAd: CSJSplashAd?) {
                                UmengManager.getInstance()
                                    .onEvent(
                                        "app-common-event",
                                        mapOf("name" to "热启动开屏广告-点击")
                                    )
                            }

                            // Every close type ends the same way, by leaving this screen.
                            override fun onSplashAdClose(splashAd: CSJSplashAd?, closeType: Int) {
                                backBeforeActivity()
                            }
                        })

                    } else {
                        backBeforeActivity()
                    }
                } catch (e: Exception) {
                    backBeforeActivity()
                }
            }

            // Failures close silently, with no logging.
            override fun onSplashLoadFail(error: CSJAdError?) {
                backBeforeActivity()
            }

            override fun onSplashRenderFail(ad: CSJSplashAd?, csjAdError: CSJAdError?) {
                backBeforeActivity()
            }
        }, AD_TIME_OUT)
    }

}
