/*
 * Drives the cold start under Robolectric: the privacy dialog on SplashActivity, then the config
 * fetch and drama SDK start that agreeing sets off, the splash ad and the hand-off to
 * HomeActivity. The tests poll shared singletons (ConfigViewModel, UserViewModel, DJXSdk) with
 * waitUntil because their values arrive off the main thread. The hot-splash test relies on the
 * order of its steps: set hotSplashAdTime, stop, then restart. The home test covers tab titles,
 * the icon swap on selection, a home ad shown only once, and the two back presses needed to exit.
 */
package com.dalnonia

import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.sdk.djx.DJXSdk
import com.dalnonia.base.model.ConfigViewModel
import com.dalnonia.base.model.UserViewModel
import com.dalnonia.business.main.HomeActivity
import com.dalnonia.business.main.SplashActivity
import com.dalnonia.business.main.SplashActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout

/** J0-J1: process start, privacy dialog, config, SDK start, splash ad, home. */
class StartTest : AppTest() {

    @Test
    fun agreeThenSplashAdThenHome() {
        // setup() runs create, start and resume, so the privacy dialog is already up when
        // getLatestDialog reads it.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val dialog = ShadowDialog.getLatestDialog()
        val text = dialog.findViewById<TextView>(R.id.tv_privacy).text.toString()
        assertTrue(text.contains("《小黑快看用户协议》") && text.contains("《小黑快看隐私权政策》"))
        // no hot splash over the cold start
        assertNull(shadowOf(splash).peekNextStartedActivity())

        // Agreeing is what starts the config request and the SDK, so every wait below would time
        // out without this click.
        dialog.findViewById<TextView>(R.id.tv_privacy_ok).performClick()
        val config = ConfigViewModel.getInstance()
        // Two config fields are awaited, so the test goes on only once the backend reply has been
        // applied to both.
        waitUntil("config") { config.minePriceStr.value == "19.9元/月" && config.detailWebFreeSet.value == 2 }
        waitUntil("drama SDK start") { DJXSdk.isStartSuccess() }
        val container = splash.findViewById<FrameLayout>(R.id.splash_container)
        // The ad is drawn into splash_container, so a first child there means the ad is showing.
        waitUntil("splash ad") { container.childCount > 0 }
        tap(container, "跳过")
        // Gives the skip handling time to start HomeActivity before the started intent is read.
        idle(300)
        // nextStartedActivity consumes the intent, unlike the peek used right after the dialog
        // appeared.
        assertEquals(HomeActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        assertTrue(splash.isFinishing)
        // The tourist id is set asynchronously, so it is polled rather than read once.
        waitUntil("tourist id") { !UserViewModel.getInstance().touristId.value.isNullOrEmpty() }
    }

    @Test
    fun cancelFinishesSplash() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_privacy_cancel).performClick()
        assertTrue(splash.isFinishing)
        // A null price shows that cancelling made no config request.
        assertNull(ConfigViewModel.getInstance().minePriceStr.value)
    }

    @Test
    fun hotSplashOnlyAfterSixtySecondsAway() {
        agreed()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val user = UserViewModel.getInstance()
        // A last-splash time of now means the app was away for less than sixty seconds, so this
        // restart must start nothing.
        user.hotSplashAdTime.value = System.currentTimeMillis()
        home.pause().stop()
        home.restart()
        assertNull(shadowOf(home.get()).nextStartedActivity)
        home.pause().stop()
        // Moving the time 61 000 ms back puts it just past the sixty-second limit, so this restart
        // must start SplashActivity2.
        user.hotSplashAdTime.value = System.currentTimeMillis() - 61_000
        home.restart()
        assertEquals(SplashActivity2::class.java.name, shadowOf(home.get()).nextStartedActivity.component!!.className)
    }

    @Test
    fun homeHasFourTabsWithIconsAndBackTwiceExits() {
        agreed()
        val config = ConfigViewModel.getInstance()
        config.requestConfig()
        // Config is loaded before HomeActivity is built, so homeAD is already true when the tabs
        // are set up.
        waitUntil("config") { config.homeAD.value == true }
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // No dialog right after setup: the home ad waits for a tab to be chosen.
        assertNull(ShadowDialog.getLatestDialog())
        val tabs = home.findViewById<TabLayout>(R.id.tab_layout)
        assertEquals(listOf("剧场", "热门", "追剧", "我的"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // The icon is recorded before selection so that both the unselected and the selected
        // drawable can be checked.
        val unselectedIcon = shadowOf(tabs.getTabAt(1)!!.icon).createdFromResId
        tabs.getTabAt(1)!!.select()
        assertEquals(R.drawable.hot2_selected, shadowOf(tabs.getTabAt(1)!!.icon).createdFromResId)
        assertEquals(R.drawable.hot2_unselected, unselectedIcon)
        assertEquals(1, home.findViewById<ViewPager>(R.id.vp).currentItem)
        idle()
        // The looper is idled first, so a delayed ad would already have shown here.
        assertNull("no home ad on 热门", ShadowDialog.getLatestDialog())
        tabs.getTabAt(2)!!.select()
        waitUntil("home ad") { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().dismiss()
        tabs.getTabAt(3)!!.select()
        idle()
        // Showing tab 3 must not bring back the dismissed ad.
        assertFalse("the home ad shows once", ShadowDialog.getLatestDialog().isShowing)

        // The first back press only shows the app_exit toast; the second one finishes the
        // activity.
        home.onBackPressed()
        assertEquals(home.getString(R.string.app_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(home.isFinishing)
        home.onBackPressed()
        assertTrue(home.isFinishing)
    }
}
