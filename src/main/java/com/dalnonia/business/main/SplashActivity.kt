/*
 * Runs the cold-start flow: it shows a splash ad and then opens HomeActivity. onCreate finishes at
 * once when the task was only brought to the front. Otherwise it waits for PrivacyManager's
 * callback, which requests config and starts the ad SDK, AppLog and Umeng. When the ad SDK's init
 * callback fires, it loads the splash ad, and in the main process it also preloads item ads. Every
 * splash outcome (null ad, no container, load or render failure, close) ends in goToMainActivity.
 * AppLog's OAID observer and a 4-second fallback both write the id into userViewModel.
 */
package com.dalnonia.business.main

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AppCompatActivity

import com.bytedance.applog.AppLog
import com.bytedance.applog.InitConfig
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.CSJAdError
import com.bytedance.sdk.openadsdk.CSJSplashAd
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.dalnonia.AdSDKHelper
import com.dalnonia.R
import com.dalnonia.base.model.AdDetailViewModel
import com.dalnonia.base.model.AdInfoViewModel
import com.dalnonia.base.model.ConfigViewModel
import com.dalnonia.base.model.UserViewModel
import com.dalnonia.base.utils.AdaptScreenUtil
import com.dalnonia.base.utils.AppUtil
import com.dalnonia.base.utils.Constants
import com.dalnonia.base.utils.UI2Utils
import com.dalnonia.base.utils.UmengManager
import com.dalnonia.base.widget.PrivacyManager
import com.dalnonia.business.media.MediaInitHelper

class SplashActivity : AppCompatActivity() {

    private var mSplashContainer: FrameLayout? = null

    /** 开屏广告加载超时时间 */
    private val AD_TIME_OUT = 3500
    private val mActivity: Activity = this
    private var skipAd = false
    /**
     * Main-thread handler shared by the OAID fallback and the post in initAdSDK.
     */
    private val mainHandler: Handler = Handler(Looper.getMainLooper())
    private val userViewModel = UserViewModel.getInstance()
    private val configViewModel = ConfigViewModel.getInstance()
    private val adInfoViewModel: AdInfoViewModel = AdInfoViewModel.getInstance()
    private val adDetailViewModel: AdDetailViewModel = AdDetailViewModel.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.app_activity_splash)
        mSplashContainer = findViewById<FrameLayout>(R.id.splash_container)
        //判断是否是从桌面图标打开
        if (intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0) {
            // The system sets this flag when an existing task is brought forward. Finishing here
            // keeps the privacy check and SDK setup from running a second time.
            finish()
            return
        }
        initPrivacy()
    }

    /**
     * Every resource lookup in this activity goes through AdaptScreenUtil.adaptWidth against the
     * base-size constant, so layout dimensions scale to the screen width.
     */
    override fun getResources(): Resources {
        return AdaptScreenUtil.adaptWidth(super.getResources(), Constants.BASE.BASIC_SIZE_750)
    }

    /**
     * Back is ignored, so the user cannot leave before the splash flow routes to HomeActivity.
     */
    override fun onBackPressed() {}

    /**
     * Single exit of the splash flow: after 200 ms it starts HomeActivity and finishes this
     * activity. Each call posts on its own new Handler.
     */
    fun goToMainActivity() {
        Handler(Looper.getMainLooper()).postDelayed({
            val intent = Intent(mActivity, HomeActivity::class.java)
            startActivity(intent)
            finish()
        }, 200)
    }

    private fun initPrivacy() {
        // All SDK and analytics setup sits inside this callback, so none of it starts until
        // PrivacyManager invokes it.
        PrivacyManager.getInstance().checkShow(mActivity) {
            userViewModel.refreshHotSplashAdTime()
            // 使用后台参数
            configViewModel.requestConfig()
            initAdSDK()
            initAppLog()
            UmengManager.getInstance().initUmeng()
            UmengManager.getInstance().changePage("SplashActivity")
        }
    }


    /** AppLog SDK初始化 */
    private fun initAppLog() {
        // 这里以下替换成自己应用的appId
        val config = InitConfig("YOUR_APPLOG_APP_ID", "AAAA")
        config.setUriConfig(0)
        // 控制SDK获取IMEI
        config.setImeiEnable(false)
        // 启用OAID支持
        config.setOaidEnabled(true)
        // 控制android id获取
        config.setAndroidIdEnabled(true)
        //控制圈选与可视化埋点SDK自动打开
        config.setAutoTrackEnabled(true)
        // 控制 playTerminate 事件上传
        config.setEnablePlay(true)
        // postValue is used because the observer may fire off the main thread. The same id also
        // becomes the tourist id.
        AppLog.setOaidObserver { it ->
            val id = "${it.id}"
            userViewModel.oaid.postValue(id)
            userViewModel.onSetTouristId(id)
        }
        // 未拿到OAID时使用默认值
        mainHandler.postDelayed({
            // Runs 4000 ms after setup. If no non-empty OAID has arrived by then, oaid and the
            // tourist id get the fixed default. A later observer call still overwrites both.
            if (userViewModel.oaid.value == null || userViewModel.oaid.value == "") {
                userViewModel.oaid.postValue("00000000-0000-0000-0000-000000000000")
                userViewModel.onSetTouristId("00000000-0000-0000-0000-000000000000")
            }

        }, 4000L)
        config.setLogEnable(true) // 发布时请关闭LOG打印
        // The logger lambda drops every message.
        config.setLogger { s, e ->
        }
        AppLog.init(this, config)
    }

    private fun initAdSDK() {
        // True only in the main process, whose name equals the package name. If
        // getCurrentProcessName finds no match it returns "", so doInit is false and the preloads
        // below are skipped.
        val doInit = applicationContext.packageName == getCurrentProcessName()
        // The splash ad is requested in every process once the SDK is ready. Media init and the
        // item-ad preloads run only when doInit is true.
        AdSDKHelper.init(AppUtil.getContext(), "YOUR_AD_APP_ID") {
            // 全屏广告预加载
            initFullAd()

            if (doInit) {
                //视频
                MediaInitHelper.init(AppUtil.getContext()!!)
                adInfoViewModel.setContext(AppUtil.getContext())
                adInfoViewModel.preLoadItemAD()

                adDetailViewModel.setContext(AppUtil.getContext())
                adDetailViewModel.preLoadItemAD()

            }
            mainHandler.post {

            }
        }
    }

    //初始开屏广告
    private fun initFullAd() {
        // When skipAd is true, no ad request is made and the app goes straight to HomeActivity.
        if (skipAd) {
            goToMainActivity()
            return
        }
        val mTTAdNative: TTAdNative = TTAdSdk.getAdManager().createAdNative(this)
        val widthPx = UI2Utils.getScreenWidthInPx(mActivity)
        // Ad height leaves 100 dp free at the bottom. For example, on a 2400 px screen where dp2px
        // gives 300 for 100 dp, heightPx is 2100.
        val heightPx = UI2Utils.getScreenHeight(mActivity) - UI2Utils.dp2px(mActivity, 100f)

        val expressViewWidth = UI2Utils.getScreenWidthDp(mActivity)
        // The same height converted back to dp, as the express size expects.
        val expressViewHeight = UI2Utils.px2dip(mActivity, heightPx.toFloat()).toFloat()
        //加载开屏广告
        val adSlot = AdSlot.Builder()
            .setCodeId("YOUR_SPLASH_CODE_ID")
            .setImageAcceptedSize(widthPx, heightPx)
            .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
            .setSupportDeepLink(true)
            .build()
        // Load success does nothing. The ad is shown only in onSplashRenderSuccess.
        mTTAdNative.loadSplashAd(adSlot, object : TTAdNative.CSJSplashAdListener {
            override fun onSplashLoadSuccess(ad: CSJSplashAd) {}
            override fun onSplashRenderSuccess(ad: CSJSplashAd?) {
                if (ad == null) {
                    goToMainActivity()
                    return
                }
                // The ad is attached only while the container exists and the activity is not
                // finishing. Otherwise the flow moves straight on.
                if (mSplashContainer != null && !isFinishing) {
                    // Clears the container first, so the splash view is its only child.
                    mSplashContainer?.removeAllViews()
                    ad.showSplashView(mSplashContainer as ViewGroup)
                    ad.setSplashAdListener(object : CSJSplashAd.SplashAdListener {
                        override fun onSplashAdShow(splashAd: CSJSplashAd?) {
                            UmengManager.getInstance()
                                .onEvent("app-common-event", mapOf("name" to "开屏广告-展示"))
                        }

                        override fun onSplashAdClick(splashAd: CSJSplashAd?) {
                            UmengManager.getInstance()
                                .onEvent("app-common-event", mapOf("name" to "开屏广告-点击"))
                        }

                        // Every close type is handled the same way.
                        override fun onSplashAdClose(splashAd: CSJSplashAd?, closeType: Int) {
                            goToMainActivity()
                        }
                    })

                } else {
                    goToMainActivity()
                }
            }

            override fun onSplashLoadFail(error: CSJAdError?) {
                goToMainActivity()
                Log.d("onSplashLoadFail", "error ${error?.code} ${error?.msg}")
            }

            override fun onSplashRenderFail(ad: CSJSplashAd?, csjAdError: CSJAdError?) {
                goToMainActivity()
                Log.d("onSplashRenderFail", "error ${csjAdError?.code} ${csjAdError?.msg}")
            }
        }, AD_TIME_OUT)
    }

    /**
     * 获取当前进程名
     */
    private fun getCurrentProcessName(): String {
        // Scans the running processes for this pid and returns "" when none matches.
        val pid = android.os.Process.myPid()
        val manager = applicationContext
            .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (process in manager.runningAppProcesses) {
            if (process.pid == pid) {
                return process.processName
            }
        }
        return ""
    }
}
