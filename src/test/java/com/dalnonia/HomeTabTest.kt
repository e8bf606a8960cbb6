/*
 * Tests the 剧场 tab of HomeActivity and its HomeAllViewModel against AppTest's backend. It covers
 * the category titles, paging of drama lists, the rank panel's playing card, the reload view for
 * failed or empty lists, the item ad, and the continue-watching card. Screens are read through
 * Compose semantics after a forced measure and layout, because nothing is drawn here. State in the
 * view models and in the ConfigViewModel singleton is read through their value properties. Each
 * test that needs a channel rewrites the manifest's HUME_CHANNEL meta-data, which decides whether
 * the new-user card shows and which drama it offers.
 */
package com.dalnonia

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.model.DJXDrama
import com.dalnonia.base.model.AdInfoViewModel
import com.dalnonia.base.model.CategoryData
import com.dalnonia.base.model.ConfigViewModel
import com.dalnonia.base.model.HomeAllViewModel
import com.dalnonia.business.main.DetailActivity
import com.dalnonia.business.main.HomeActivity
import com.dalnonia.business.media.MediaInitHelper
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** J4: the 剧场 tab. */
class HomeTabTest : AppTest() {

    /** The start SplashActivity makes after agree: the ad SDK, then from its callback the drama SDK and the item ad. */
    private fun startSdks() {
        // Unlike DetailTest's version, this also preloads the item ad inside the ad SDK's
        // callback, after the drama SDK is started.
        val app = RuntimeEnvironment.getApplication()
        AdSDKHelper.init(app, "YOUR_AD_APP_ID") {
            MediaInitHelper.init(app)
            // The context is set on the singleton before preLoadItemAD, in the same order as the
            // splash.
            AdInfoViewModel.getInstance().setContext(app)
            AdInfoViewModel.getInstance().preLoadItemAD()
        }
    }

    /** The channel that the app's manifest meta-data gives Hume; none when null. */
    private fun channel(value: String?) {
        val app = RuntimeEnvironment.getApplication()
        // Replaces the whole meta-data bundle of the package info that Robolectric's package
        // manager returns. A null value removes the bundle, so no meta-data key is left.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData =
            value?.let { Bundle().apply { putString("HUME_CHANNEL", it) } }
    }

    /**
     * Kept so a test can drive the activity's lifecycle after launch, as with the pause and resume
     * on return from the detail.
     */
    private lateinit var controller: ActivityController<HomeActivity>

    private fun launchHome(sdkStarted: Boolean = true): Pair<HomeActivity, HomeAllViewModel> {
        // The privacy flag is stored before the activity is built, so the home screen starts as
        // for a user who already agreed.
        agreed()
        controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        val home = controller.get()
        // With sdkStarted false the drama SDK never starts, which is how the title load is made to
        // fail.
        if (sdkStarted) startSdks()
        // ViewModelProvider with mHomeFragment as owner returns the instance already stored for
        // that fragment, which is the model its UI observes.
        return home to ViewModelProvider(home.mHomeFragment)[HomeAllViewModel::class.java]
    }

    /** Runs pending frames, then measures and lays out the Compose roots under [view] (nothing draws under Robolectric). */
    @OptIn(ExperimentalComposeUiApi::class)
    private fun layout(view: View) {
        // Advancing the clock by 20 ms runs the frame callbacks already scheduled, before layout
        // is forced.
        idle(20)
        fun roots(v: View): List<ViewRootForTest> = when (v) {
            is ViewRootForTest -> listOf(v)
            is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
            else -> emptyList()
        }
        // Measure and layout are forced by hand, so lazy lists place their newly composed items
        // and the semantics tree includes them.
        roots(view).forEach { it.measureAndLayoutForTest() }
    }

    /**
     * Collects texts from one node downward, unlike AppTest.texts which covers whole roots. This
     * lets a test ask what a single row, tab or card shows.
     */
    private fun textsUnder(n: SemanticsNode): List<String> =
        listOfNotNull(n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }) + n.children.flatMap { textsUnder(it) }

    private fun shows(view: View, vararg text: String): Boolean {
        layout(view)
        // containsAll ignores order and any extra texts, so this checks presence only.
        return texts(view).containsAll(text.toList())
    }

    @Test
    fun theatreTabShowsCategoriesAndDramasLoadsMoreAndOpensOne() {
        // Config is requested before launch, so homeCps is already set when the tab builds.
        val config = ConfigViewModel.getInstance().apply { requestConfig() }
        waitUntil("config") { config.homeCps.value != null }
        val (home, model) = launchHome()
        val view = home.mHomeFragment.requireView()
        // The 30 s limit covers SDK start plus the category request before any title appears.
        waitUntil("category titles", 30000) { shows(view, "游戏", "最近观看", "精选", "发现", "都市", "古装", "甜宠", "悬疑", "热血") }
        waitUntil("精选's first page") { model.categoryDataMap.value["精选"] != null }
        val firstPage = model.categoryDataMap.value["精选"]!!.dataList
        // Exactly one node is selected, and its only text is 精选, the tab the screen opens on.
        assertEquals(listOf("精选"), semantics(view).filter { it.config.getOrNull(SemanticsProperties.Selected) == true }.flatMap { textsUnder(it) })
        assertTrue(shows(view, firstPage[0].title, firstPage[1].title))
        assertEquals("精选", model.homeCps.value!!.title)

        // the rank panel's card stops on another tab and plays again back on 精选
        click(view, "都市")
        // Layout runs on every pass, because the tab change reaches playDramaCardPlaying only
        // after Compose has laid out the new page.
        waitUntil("都市") { layout(view); config.playDramaCardPlaying.value == false }
        click(view, "精选")
        waitUntil("精选 again") { layout(view); config.playDramaCardPlaying.value == true }
        // and again after the 热门 bottom tab and back
        val bottomTabs = home.findViewById<TabLayout>(R.id.tab_layout)
        // Bottom tab 0 is the 剧场 page; leaving it for tab 1 stops the card at once, after a single
        // idle.
        bottomTabs.getTabAt(1)!!.select()
        idle()
        assertFalse(config.playDramaCardPlaying.value!!)
        bottomTabs.getTabAt(0)!!.select()
        waitUntil("精选 shown again") { layout(view); config.playDramaCardPlaying.value == true }

        // Chooses the vertical scroller that contains the first page's first title, which rules
        // out any other vertical list.
        val list = semantics(view).first { it.config.getOrNull(SemanticsProperties.VerticalScrollAxisRange) != null && firstPage[0].title in textsUnder(it) }
        // Scrolling to the last item of page one reaches the bottom of the list, and the wait
        // checks that a second page was appended.
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(firstPage.lastIndex)
        waitUntil("next page") { layout(view); model.categoryDataMap.value["精选"]!!.dataList.size > firstPage.size }
        val next = model.categoryDataMap.value["精选"]!!.dataList[firstPage.size]
        // The list then scrolls to the first drama of page two, so that item is composed before
        // its title is searched for.
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(firstPage.size)
        waitUntil("next page's dramas") { shows(view, next.title) }

        click(view, next.title)
        // The click records a start intent for DetailActivity and hands over the drama through its
        // outerDrama static.
        assertEquals(DetailActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals(next.id, DetailActivity.outerDrama!!.id)
        assertFalse(config.playDramaCardPlaying.value!!)
        // back from the detail: the card plays again
        controller.pause().resume()
        waitUntil("card on return") { layout(view); config.playDramaCardPlaying.value == true }
    }

    @Test
    fun categoriesDropFourSwapTwoAndGainFindAndGameTabsByConfig() {
        startSdks()
        waitUntil("drama SDK start") { DJXSdk.isStartSuccess() }
        // A fresh HomeAllViewModel without any UI, so the category call's output can be read
        // directly.
        val plain = HomeAllViewModel().apply { apiCategoryList() }
        waitUntil("titles") { plain.titleList.value.isNotEmpty() }
        // With default config there are seven titles and neither 游戏 nor 发现.
        assertEquals(listOf("最近观看", "精选", "都市", "古装", "甜宠", "悬疑", "热血"), plain.titleList.value)

        // Each flag adds one title: 游戏 goes first and 发现 goes right after 精选, giving nine titles.
        ConfigViewModel.getInstance().configFindTypeShow.value = true
        ConfigViewModel.getInstance().configGameTypeShow.value = true
        val full = HomeAllViewModel().apply { apiCategoryList() }
        waitUntil("titles") { full.titleList.value.isNotEmpty() }
        assertEquals(listOf("游戏", "最近观看", "精选", "发现", "都市", "古装", "甜宠", "悬疑", "热血"), full.titleList.value)
    }

    @Test
    fun pagingEndsOnShortPage() {
        startSdks()
        waitUntil("drama SDK start") { DJXSdk.isStartSuccess() }
        val model = HomeAllViewModel()
        val finished = ArrayList<Boolean>()
        // Each call asks for the next page; waiting for page to equal n keeps the calls from
        // overlapping.
        for (page in 1..3) {
            model.apiDramaList("精选")
            waitUntil("page $page") { model.categoryDataMap.value["精选"]?.page == page }
            finished.add(model.categoryDataMap.value["精选"]!!.finish)
        }
        // Pages 1 and 2 come back full and page 3 short, so finish first turns true on the third
        // page.
        assertEquals(listOf(false, false, true), finished)
        // A call after finish makes no further load: 100 ms later the page number is still 3.
        model.apiDramaList("精选")
        idle(100)
        assertEquals(3, model.categoryDataMap.value["精选"]!!.page)
    }

    @Test
    fun listCallbacksRunWhenAPageLoadsOrComesBackEmpty() {
        val model = HomeAllViewModel()
        var found = false
        // The SDKs are not started here, yet 发现's callback still runs once its page loads.
        model.apiDramaList("发现") { found = true }
        waitUntil("发现's page") { found }
        // a weekly rank whose last page was full: the next one comes back empty and ends it
        model.addOrUpdateCategoryData("周榜", CategoryData(3, 20, false, emptyList()))
        var ranked = false
        model.apiDramaList("周榜") { ranked = true }
        waitUntil("周榜's empty page") { ranked }
        // The empty page both runs the callback and marks 周榜 finished.
        assertTrue(model.categoryDataMap.value["周榜"]!!.finish)
    }

    @Test
    fun itemAdRenderedAgainInItsBoxReplacesTheFirst() {
        startSdks()
        idle()
        val box = FrameLayout(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The ad is rendered twice into the same box; a single child afterwards means the second
        // render replaced the first instead of adding to it.
        repeat(2) {
            AdInfoViewModel.getInstance().renderItemAD(box, activity)
            idle()
        }
        assertEquals(1, box.childCount)
    }

    @Test
    fun failedTitleLoadAndEmptyTabShowReloadWhichLoadsThem() {
        val (home, model) = launchHome(sdkStarted = false)
        val view = home.mHomeFragment.requireView()
        // Without the drama SDK the title load fails, and the tab shows 重新加载.
        waitUntil("title reload") { shows(view, "重新加载") }
        startSdks()
        // Once the SDKs start, the titles appear without any tap on 重新加载.
        waitUntil("titles", 30000) { shows(view, "都市") }
        // Seeds 都市 with an empty list, so opening that tab shows 重新加载 instead of dramas.
        model.addOrUpdateCategoryData("都市", CategoryData(1, 20, true, emptyList()))
        click(view, "都市")
        waitUntil("reload") { shows(view, "重新加载") }
        click(view, "重新加载")
        // Dramas of this category are recognised by texts that begin with "都市 · ". The wait also
        // requires 重新加载 to be gone.
        waitUntil("都市's dramas") { layout(view); texts(view).any { it.startsWith("都市 · ") } && "重新加载" !in texts(view) }
    }

    @Test
    fun continueWatchingCardFromChannelDramaElseLastWatched() {
        // With the channel value promo_id-1003, the new-user card offers drama 1003.
        channel("promo_id-1003")
        val (home, model) = launchHome()
        val view = home.mHomeFragment.requireView()
        waitUntil("new-user card", 30000) { shows(view, "免费看到大结局") }
        val drama = model.infoNewUserCW.value!!
        assertEquals(1003L, drama.id)
        assertTrue(shows(view, drama.title))
        // The channel drama is also placed first in the rank panel.
        assertEquals(1003L, model.rankPanelList.value.first().id)

        // the user watches a drama
        DetailActivity.outerDrama = DJXDrama().apply { id = 1005; title = "t"; total = 30; index = 1 }
        Robolectric.buildActivity(DetailActivity::class.java).setup()
        idle(100)

        // A channel whose suffix is not a number gives neither the new-user card nor the history
        // card.
        channel("promo_id-12x")
        val notNumber = HomeAllViewModel().apply { judgeNewUserCW() }
        idle(100)
        assertFalse(notNumber.showNewUserCW.value || notNumber.showHistoryCW.value)

        // With no channel meta-data, the history card shows the last watched drama, 1005, and the
        // new-user card stays hidden.
        channel(null)
        val none = HomeAllViewModel().apply { judgeNewUserCW() }
        waitUntil("history card") { none.showHistoryCW.value }
        assertEquals(1005L, none.infoHistoryCW.value!!.id)
        assertFalse(none.showNewUserCW.value)

        // the card's close icon hides it and leaves the rank panel's sound as it was
        val card = generateSequence(semantics(view).first { textsUnder(it) == listOf("免费看到大结局") }) { it.parent }
            .first { it.config.getOrNull(SemanticsActions.OnClick) != null }
        card.children.last { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        assertFalse(model.showNewUserCW.value)
        // The mute flag is checked on a new HomeAllViewModel instance after the close.
        assertFalse(HomeAllViewModel().rankPanelIsMute.value)
    }

    @Test
    fun rankPanelPlaysTheEnlargedCardOfTheListAsItIsNow() {
        val config = ConfigViewModel.getInstance()
        val (home, model) = launchHome()
        val view = home.mHomeFragment.requireView()
        // More than two panels are required, so the panel list still has an item at index 1 after
        // the channel drama is added at the front.
        waitUntil("rank panel", 30000) { layout(view); model.rankPanelList.value.size > 2 }
        val weekly = model.rankPanelList.value
        // it lands with the first panel enlarged and playing
        waitUntil("first panel playing") { layout(view); config.playDramaId.value == weekly[0].id.toInt() }

        // the channel drama comes to the front of the panel list, then the user swipes the panel to its start
        channel("promo_id-1003")
        // Called on the fragment's own model, so the panel list the UI shows is rebuilt with drama
        // 1003 at its front.
        model.judgeNewUserCW()
        waitUntil("new panel list") { layout(view); model.rankPanelList.value[0].id == 1003L }
        val now = model.rankPanelList.value
        // the panel pager: the one horizontal list without texts
        val pager = semantics(view).first { it.config.contains(SemanticsProperties.HorizontalScrollAxisRange) && textsUnder(it).isEmpty() }
        // After scrolling to index 0, the enlarged card that plays is now[1], the second item of
        // the new list, which shows the panel follows the list as it is now.
        pager.config[SemanticsActions.ScrollToIndex].action!!.invoke(0)
        waitUntil("enlarged card of the new list playing") { layout(view); config.playDramaId.value == now[1].id.toInt() }
    }
}
