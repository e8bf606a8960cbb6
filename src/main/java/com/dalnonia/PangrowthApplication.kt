/*
 * Application entry point that sets up screen adaptation, app utilities, routing, the WebView
 * directory, an analytics pre-init and toasts in onCreate. It then counts started activities to
 * tell when the app enters or leaves the foreground. On each foreground entry after the first, if
 * more than a minute has passed since the stored hot-splash time, it refreshes that time and opens
 * SplashActivity2. When the last started activity stops, it clears ConfigViewModel's drama-card
 * playing flag.
 */
package com.dalnonia

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.webkit.WebView
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.Toaster
import com.dalnonia.base.model.ConfigViewModel
import com.dalnonia.base.model.UserViewModel
import com.dalnonia.base.utils.AdaptScreenUtil
import com.dalnonia.base.utils.AppUtil
import com.dalnonia.base.utils.UmengManager
import com.dalnonia.business.main.SplashActivity2
import com.dalnonia.common.utility.BaseApplication

class PangrowthApplication : BaseApplication() {
    /**
     * Incremented in onActivityStarted and decremented in onActivityStopped; 0 means no activity
     * is started, and a move from 0 to 1 marks entry to the foreground.
     */
    private var foregroundActivities: Int = 0
    var mApplication: PangrowthApplication? = null
    val isDebug = false
    /**
     * Stays false until the first foreground entry, so only later entries can open the splash.
     */
    private var isHotStart = false
    private val userViewModel = UserViewModel.getInstance()
    private val configViewModel = ConfigViewModel.getInstance()

    override fun onCreate() {
        super.onCreate()

        // 判断是否是默认包名进程
        if (applicationContext.packageName == getCurrentProcessName()) {

        }

        // Must be set before initARouter, which passes mApplication to ARouter.init.
        mApplication = this

        AdaptScreenUtil.init(this)
        AppUtil.init(this)

        initARouter()
        initWebviewInfoSDK28()
        UmengManager.getInstance().preInitUmeng()

        Toaster.init(this)

        listenActivityLifecycleCallbacks()


    }

    /**
     * init arouter
     */
    private fun initARouter() {
        if (isDebug) {
            ARouter.openLog()     // 打印日志
            ARouter.openDebug()   // 开启调试模式
        }
        ARouter.init(mApplication)
    }

    /**
     * Use a separate WebView data directory in miniapp processes.
     */
    private fun initWebviewInfoSDK28() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            if (getCurrentProcessName().contains("miniapp")) {
                // From Android P, processes may not share one WebView data directory, so each
                // process whose name contains "miniapp" gets its own, with the full process name
                // as the suffix.
                WebView.setDataDirectorySuffix(getCurrentProcessName())
            }
        }
    }

    /**
     * get current process name
     */
    private fun getCurrentProcessName(): String {
        val pid = android.os.Process.myPid()
        var processName = ""

        val manager: ActivityManager =
            applicationContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // The loop does not break, so the last matching entry wins; with no match the result stays
        // an empty string.
        for (process in manager.runningAppProcesses) {
            if (process.pid == pid) {
                processName = process.processName
            }
        }
        return processName
    }

    private fun listenActivityLifecycleCallbacks() {
        registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

            }

            override fun onActivityStarted(activity: Activity) {
                foregroundActivities++
                if (foregroundActivities == 1) {
                    val nowMillis = System.currentTimeMillis()
                    // The !! requires hotSplashAdTime to hold a value whenever the app enters the
                    // foreground; a null would throw here.
                    val lastHotStartMillis = userViewModel.hotSplashAdTime.value!!
                    // Values are in milliseconds, so 60000 is 60 s. For example, a last time of
                    // 1,000,000 and now of 1,050,000 gives a gap of 50,000, so no splash is shown.
                    // The first start is the cold start, which SplashActivity handles itself.
                    if (isHotStart && nowMillis - lastHotStartMillis > 60000) {
                        userViewModel.refreshHotSplashAdTime()
                        // The splash is started through the app's own ActivityManager, not from
                        // the activity passed to this callback.
                        com.dalnonia.base.utils.ActivityManager.getInstance().startActivity(SplashActivity2::class.java)
                    }
                    if (!isHotStart) {
                        isHotStart = true
                    }

                }
            }

            override fun onActivityResumed(activity: Activity) {

            }

            override fun onActivityPaused(activity: Activity) {

            }

            override fun onActivityStopped(activity: Activity) {
                foregroundActivities--
                if (foregroundActivities == 0) {
                    // Runs only when the count reaches 0, so stopping one activity while another
                    // is still started leaves the flag alone.
                    configViewModel.playDramaCardPlaying.value = false
                }
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

            }

            override fun onActivityDestroyed(activity: Activity) {

            }

        })
    }


}
