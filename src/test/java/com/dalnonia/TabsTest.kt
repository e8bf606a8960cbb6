/*
 * Exercises the three later bottom tabs of HomeActivity against the local backend: the drama feed,
 * the follow list and the mine page. Helpers build the home screen, select a tab by index and
 * force a 1080 by 1920 layout so that Compose content is measured; the tests then find texts or
 * semantics nodes and call their click actions. Server state is changed with direct api() requests
 * or, in one test, by clearing the backend's private follows map through reflection, which makes
 * the tab reload on its own. Several tests check cleanup: LiveData observers and Bus listeners
 * must be gone once the activity is destroyed.
 */
package com.dalnonia

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import backend.BackendServer
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.dalnonia.base.model.HomeAllViewModel
import com.dalnonia.base.model.UserViewModel
import com.dalnonia.base.utils.Constants
import com.dalnonia.base.utils.SPUtil
import com.dalnonia.business.main.DetailActivity
import com.dalnonia.business.main.DramaTabFragment
import com.dalnonia.business.main.HomeActivity
import com.dalnonia.business.main.MineFragment
import com.dalnonia.business.media.MediaInitHelper
import com.dalnonia.business.web.WebActivity
import com.dalnonia.common.utility.bus.Bus
import com.google.android.material.tabs.TabLayout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.net.URL

/** J5-J7: the 热门, 追剧 and 我的 tabs of HomeActivity. */
class TabsTest : AppTest() {

    @Test
    fun hotTabShowsFeedEntersDetailAndShares() {
        // The feed widget comes from the drama SDK, so the SDK must be started before the home
        // screen is built.
        startDramaSdk()
        val home = home().get()
        val view = tab(home, 1)
        waitUntil("feed") { view.findViewById<ViewGroup>(R.id.fl_container).childCount > 0 }
        val title = firstFeedTitle(view)
        tap(view, "看全集")
        // Tapping 看全集 must start DetailActivity and hand the drama over through the static fields
        // outerDrama and enterFrom.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(DetailActivity::class.java.name, intent.component!!.className)
        assertEquals(title, DetailActivity.outerDrama!!.title)
        assertEquals(DJXWidgetDramaDetailParams.DJXDramaEnterFrom.SKIT_MIXED, DetailActivity.enterFrom)
        // The feed widget is the child fragment in fl_container; its userVisibleHint has to follow
        // whether its tab is showing.
        val widget = home.mTabFragment.childFragmentManager.findFragmentById(R.id.fl_container)!!
        assertTrue(widget.userVisibleHint)
        tab(home, 2)
        assertFalse(widget.userVisibleHint)
        // Returns to the feed tab so the share button is on screen again.
        tab(home, 1)

        // The share button is an icon, so it is found by its content description and not by text.
        clickDescribed(view, "分享")
        // The share goes through a chooser, so the SEND intent is the EXTRA_INTENT of the intent
        // that was started.
        val share = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals(title, share.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    @Test
    fun followTabShowsFollowedThenHistory() {
        val home = touristFollowingOnHome("1001")
        // followed elsewhere while the home screen is up
        api("/api/userFollow/follow?touristId=tourist-follow&dramaId=1002")
        val view = tab(home, 2)
        // Each poll lays the page out again, so newly loaded items are measured and their texts
        // can be found.
        waitUntil("followed drama") { layout(view); texts(view).contains("锦绣山河") }

        click(view, "锦绣山河")
        // Robolectric does not launch the started intent, so the detail screen is built from it by
        // hand.
        val detail = Robolectric.buildActivity(DetailActivity::class.java, shadowOf(home).nextStartedActivity).setup()
        waitUntil("playing") { shows(detail.get().window.decorView, "播放中") }
        detail.pause().stop().destroy()

        click(view, "最近观看")
        // History must list the drama and must not show the empty-history text.
        waitUntil("history") { layout(view); texts(view).contains("锦绣山河") && !texts(view).contains("最近还没有看过什么，先去逛逛吧～") }
    }

    @Test
    fun followTabEmptiesWhenTheListEmptiesOnTheServer() {
        val home = touristFollowingOnHome("1002")
        val view = tab(home, 2)
        waitUntil("followed drama") { layout(view); texts(view).contains("锦绣山河") }
        // unfollowed on the server, as another device may do; the tab reloads when shown again
        (BackendServer::class.java.getDeclaredField("follows").apply { isAccessible = true }.get(backend) as MutableMap<*, *>).clear()
        tab(home, 3)
        // Leaving the tab and showing it again is what triggers the reload.
        tab(home, 2)
        waitUntil("empty follow list") { layout(view); texts(view).contains("暂时没有在追的剧") }
    }

    @Test
    fun noFollowRequestWithoutTouristId() {
        // What a request with touristId=null would read.
        api("/api/userFollow/follow?touristId=null&dramaId=1002")
        api("/api/userFollow/subscribe?touristId=null&dramaId=1002")
        startDramaSdk()
        val view = tab(home().get(), 2)
        // settle waits a fixed time instead of polling, because the test expects nothing to
        // appear.
        settle(view)
        assertTrue(texts(view).contains("暂时没有在追的剧"))
        click(view, "订阅")
        settle(view)
        assertTrue(texts(view).contains("暂时没有订阅的剧"))
        assertFalse(texts(view).contains("锦绣山河"))
    }

    @Test
    fun mineTabShowsPayCardGamesAndRows() {
        // A tourist id is set but no login token, so the page shows the pay card and not the VIP
        // card.
        UserViewModel.getInstance().onSetTouristId("tourist-mine")
        val home = home().get()
        val view = tab(home, 3)
        waitUntil("games") { layout(view); texts(view).containsAll(listOf("游戏中心", "斗地主")) }
        assertTrue(texts(view).contains("¥3元开通"))

        // clickAt is used because the price text is drawn over a clickable image.
        clickAt(view, "¥3元开通")
        assertEquals(Constants.URL.URL_PAY, webUrl(home))
        click(view, "斗地主")
        // The game row must open WebActivity with header and full-screen flags added to the game
        // link.
        assertEquals("https://games.example.com/play?gid=4&showHeader=1&showFullScreen=1", webUrl(home))
        click(view, "关于我们")
        assertEquals("https://m.app.example/#/about", webUrl(home))
        click(view, "特惠电影票")
        // This row hands off to another app through an ACTION_VIEW intent.
        val intent = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("xhkkleader", intent.data!!.scheme)
    }

    @Test
    fun mineTabShowsVipCardForVipUser() {
        val token = api("/api/user/login?openid=vip-user").getJSONObject("data").getString("token")
        // The backend marks the user as VIP and the token is stored, so the app's user-info
        // request comes back VIP.
        backend.setVip(token, true)
        SPUtil.put(Constants.SP.LOGIN_TOKEN, token)
        val view = tab(home().get(), 3)
        // The VIP card shows an expiry text that ends in 到期.
        waitUntil("vip card") { layout(view); texts(view).any { it.endsWith("到期") } }
        assertFalse(texts(view).contains("¥3元开通"))
    }

    @Test
    fun mineTabStopsObservingTheUserWhenGone() {
        val controller = home()
        tab(controller.get(), 3)
        val user = UserViewModel.getInstance()
        // The four LiveData fields MineFragment observes; each must have an observer while the
        // page is up.
        val observed = listOf(user.isVip, user.vipDate, user.vipDateDesc, user.sdwDisable)
        assertTrue(observed.all { it.hasObservers() })
        controller.pause().stop().destroy()
        assertTrue(observed.none { it.hasObservers() })
    }

    /**
     * There is no assertion: the test passes if the SDK start reaching a fragment that has already
     * been removed throws nothing.
     */
    @Test
    fun mineFragmentClosedBeforeTheSdkStartsIgnoresTheStart() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        host.supportFragmentManager.beginTransaction().remove(mine).commitNow()
        startDramaSdk()
        idle()
    }

    @Test
    fun hotTabBusListenerGoneWithFragment() {
        val controller = home()
        // The home screen's DramaTabFragment registers on the Bus when built; destroying the
        // activity must remove it.
        assertTrue(tabListeners().isNotEmpty())
        controller.pause().stop().destroy()
        assertTrue(tabListeners().isEmpty())
    }

    /** Starts the drama SDK as SplashActivity does after the privacy agreement. */
    private fun startDramaSdk() {
        val app = RuntimeEnvironment.getApplication()
        // MediaInitHelper.init runs as the callback once AdSDKHelper has been set up.
        AdSDKHelper.init(app, "YOUR_AD_APP_ID") { MediaInitHelper.init(app) }
        // Both the SDK's own flag and MediaInitHelper's flag must be set before a feed can load.
        waitUntil("drama SDK start") { DJXSdk.isStartSuccess() && MediaInitHelper.isDPStarted }
    }

    private fun home(): ActivityController<HomeActivity> {
        agreed()
        return Robolectric.buildActivity(HomeActivity::class.java).setup()
    }

    /** A tourist who follows [dramaId] on the home screen, once its 追剧 list has loaded. */
    private fun touristFollowingOnHome(dramaId: String): HomeActivity {
        startDramaSdk()
        UserViewModel.getInstance().onSetTouristId("tourist-follow")
        // The id is awaited before the follow request, so the follow and the app use the same
        // tourist.
        waitUntil("tourist id") { UserViewModel.getInstance().touristId.value == "tourist-follow" }
        api("/api/userFollow/follow?touristId=tourist-follow&dramaId=$dramaId")
        val home = home().get()
        // The follow list lives in the follow fragment's own ViewModel; a non-null 追剧 entry means
        // the first load has finished.
        val follows = ViewModelProvider(home.mFollowFragment)[HomeAllViewModel::class.java].categoryDataMap
        waitUntil("follow list at start") { follows.value["追剧"] != null }
        return home
    }

    /** Selects the bottom tab [index] and returns its page, laid out. */
    private fun tab(home: HomeActivity, index: Int): View {
        home.findViewById<TabLayout>(R.id.tab_layout).getTabAt(index)!!.select()
        idle()
        // The fragment order matches the tab order, so index 2 is the follow page.
        val view = listOf(home.mHomeFragment, home.mTabFragment, home.mFollowFragment, home.mMineFragment)[index].requireView()
        layout(view)
        return view
    }

    private fun layout(view: View) {
        // forceLayout keeps measure from reusing a cached result when the spec has not changed.
        view.forceLayout()
        // A fixed 1080 by 1920 exact size gives Compose lists real bounds, so their items are
        // created.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
        // Idles briefly so recomposition set off by the layout runs.
        idle(20)
    }

    /** Gives the app's requests half a second to answer. */
    private fun settle(view: View) = repeat(25) {
        Thread.sleep(20)
        layout(view)
    }

    /** The drama the feed shows: its first text. */
    private fun firstFeedTitle(view: View): String =
        generateSequence(view.findViewById<View>(R.id.fl_container)) { (it as? ViewGroup)?.getChildAt(0) }
            .filterIsInstance<TextView>().first().text.toString()

    private fun shows(root: View, text: String) =
        ArrayList<View>().also { root.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()

    private fun clickDescribed(root: View, description: String) {
        // The description sits on a node that may not be clickable itself, so its parents are
        // walked up to the first one with an OnClick action.
        val node = semantics(root).first { it.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true }
        generateSequence(node) { it.parent }.first { it.config.getOrNull(SemanticsActions.OnClick) != null }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    /** Taps the smallest clickable node under the text [text] (for texts drawn over a clickable image). */
    private fun clickAt(root: View, text: String) {
        val nodes = semantics(root)
        // The node's text segments are joined and compared whole; the center of its bounds is the
        // point that gets tapped.
        val center = nodes.first { it.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { t -> t.text } == text }.boundsInRoot.center
        // Of all clickable nodes covering that point the smallest one wins; for example, a 300 by
        // 100 button beats the 1000 by 400 card around it.
        nodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.boundsInRoot.contains(center) }
            .minBy { it.boundsInRoot.width * it.boundsInRoot.height }
            .config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }

    private fun webUrl(home: HomeActivity): String {
        val intent = shadowOf(home).nextStartedActivity
        // Fails unless the last started activity is WebActivity, then returns its web_url extra.
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        return intent.getStringExtra("web_url")!!
    }

    /**
     * The match is by class-name prefix, so inner classes and lambdas defined in DramaTabFragment
     * count too.
     */
    private fun tabListeners() = (Bus::class.java.getDeclaredField("listeners").apply { isAccessible = true }.get(Bus.getInstance()) as List<*>)
        .filter { it!!.javaClass.name.startsWith(DramaTabFragment::class.java.name) }

    /**
     * Calls the local backend directly, outside the app, to set server state or read a reply.
     */
    private fun api(pathAndQuery: String) = JSONObject(URL("http://127.0.0.1:${backend.port()}$pathAndQuery").readText())
}
