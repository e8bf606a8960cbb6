/*
 * Tests WebActivity, the JS bridge of its DWebView and the web-based detail screens under
 * Robolectric's ShadowWebView. Pages are opened through UrlRouter, and bridge methods are called
 * as a page would call them, on the object registered under BRIDGE_NAME; replies come back as
 * evaluated JavaScript, which callFromPage parses. Detail screens are opened by fetching an
 * entry's detail with NetworkUtil and EntryDetailCallback, which chooses and starts the activity
 * class; its controller is kept in screen so a test can destroy it. Payment and login answers are
 * steered by static flags reset in finally blocks, and the remote-debug switch is recorded by a
 * custom shadow.
 */
package com.dalnonia

import android.app.Activity
import android.os.SystemClock
import android.view.Choreographer
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import com.alipay.sdk.app.PayTask
import com.dalnonia.base.data.MyDrama
import com.dalnonia.base.jsapi.DWebView
import com.dalnonia.base.model.ConfigViewModel
import com.dalnonia.base.model.EntryDetailCallback
import com.dalnonia.base.model.HomeAllViewModel
import com.dalnonia.base.model.UserViewModel
import com.dalnonia.base.route.UrlRouter
import com.dalnonia.base.utils.Constants
import com.dalnonia.base.utils.NetworkUtil
import com.dalnonia.base.utils.SPUtil
import com.dalnonia.business.main.DetailWebActivity
import com.dalnonia.business.main.DetailWebGameActivity
import com.dalnonia.business.web.WebActivity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.umeng.socialize.UMShareAPI
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/** J12-J14: web page and its JS bridge, web-video detail with unlock, game detail. */
class WebTest : AppTest() {

    /**
     * The page's DWebView is the first child of fl_webView.
     */
    private fun webOf(activity: Activity) = activity.findViewById<FrameLayout>(R.id.fl_webView).getChildAt(0) as DWebView

    private fun openWeb(url: String): WebActivity {
        UrlRouter.go(url)
        // UrlRouter starts the activity without one at hand, so the intent is read from the
        // application's shadow and the screen is built from it.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    /**
     * The bridge is the object the page reaches under DWebView.BRIDGE_NAME.
     */
    private fun bridgeOf(web: WebView) = shadowOf(web).getJavascriptInterface(DWebView.BRIDGE_NAME) as DWebView.Bridge

    /**
     * Counts calls so each one gets its own callback name.
     */
    private var calls = 0

    /** Calls a JsApi method through the bridge as a page does and returns the reply the page's callback gets. */
    private fun callFromPage(web: WebView, method: String, data: String): JSONObject {
        // The callback name goes in the payload; the reply is expected as a call to window["cbN"].
        val callback = "cb${++calls}"
        bridgeOf(web).call(method, """{"data":$data,"callback":"$callback"}""")
        // Waits on that exact prefix, because other scripts may be evaluated before the reply.
        waitUntil("reply to $method") { shadowOf(web).lastEvaluatedJavascript?.startsWith("window[\"$callback\"]") == true }
        val script = shadowOf(web).lastEvaluatedJavascript
        // The text between "](" and the last ")" is the argument list; wrapped in brackets it
        // parses as a JSON array whose first element is a JSON string, which is then parsed as the
        // object, so window["cb1"]("{\"status\":true}") yields status true.
        return JSONObject(JSONArray("[" + script.substringAfter("](").removeSuffix(")") + "]").getString(0))
    }

    @Test
    fun routerOpensPageWithHeaderAndLinksLoadOnceWithReferer() {
        val url = "https://m.example.com/page?showHeader=1"
        val web = openWeb(url)
        val view = webOf(web)
        assertEquals(url, shadowOf(view).lastLoadedUrl)
        assertEquals(View.VISIBLE, web.findViewById<View>(R.id.header).visibility)
        assertEquals(View.GONE, web.findViewById<View>(R.id.fullScreen).visibility)

        val link = "https://m.example.com/next"
        // In-page links are intercepted and loaded by the app itself, so the override returns true
        // and the link becomes the last loaded URL with a Referer header.
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, link))
        assertEquals(link, shadowOf(view).lastLoadedUrl)
        assertEquals("http://www.shandw.com", shadowOf(view).lastAdditionalHttpHeaders["Referer"])

        // With history the back press goes back in the page; without history it finishes the
        // activity.
        shadowOf(view).setCanGoBack(true)
        web.onBackPressed()
        assertEquals(1, shadowOf(view).goBackInvocations)
        assertFalse(web.isFinishing)
        shadowOf(view).setCanGoBack(false)
        web.onBackPressed()
        assertTrue(web.isFinishing)

        // other schemes go to the app that handles them
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "weixin://dl/business"))
        // Other schemes are handed off as an intent that carries the link as its data.
        assertEquals("weixin://dl/business", shadowOf(web).nextStartedActivity.dataString)

        val plain = openWeb("https://m.example.com/plain")
        // Without showHeader=1 in the query the header stays hidden.
        assertEquals(View.GONE, plain.findViewById<View>(R.id.header).visibility)
    }

    @Test
    fun wxLoginStoresTokenAndUserInfoKnowsTheUser() {
        val view = webOf(openWeb("https://m.example.com/mine"))
        val reply = callFromPage(view, "wxLogin", "{}")
        assertTrue(reply.toString(), reply.getBoolean("status"))
        val token = reply.getJSONObject("data").getString("token")
        assertEquals(token, SPUtil.getString("LOGIN_TOKEN", null))

        // updateUserInfo has no callback, so the test waits for the uid to reach UserViewModel.
        bridgeOf(view).call("updateUserInfo", "{}")
        val uid = reply.getJSONObject("data").getJSONObject("baseInfo").getString("uid")
        waitUntil("user info") { UserViewModel.getInstance().uid.value == uid }
    }

    @Test
    fun wxLoginRepliesFailWhenTheBackendIsDown() {
        val view = webOf(openWeb("https://m.example.com/mine"))
        // Binding port 0 and closing it at once yields a port nothing listens on, so requests to
        // it fail to connect.
        val closedPort = java.net.ServerSocket(0, 1, java.net.InetAddress.getLoopbackAddress()).use { it.localPort }
        System.setProperty("api.host", "http://127.0.0.1:$closedPort")
        val reply = callFromPage(view, "wxLogin", "{}")
        assertFalse(reply.getBoolean("status"))
        // A failed request is reported through a message that starts with 请求异常.
        assertTrue(reply.getString("msg").startsWith("请求异常"))
        assertNull(SPUtil.getString("LOGIN_TOKEN", null))
    }

    @Test
    fun wxLoginRepliesFailWhenTheUserCancels() {
        val view = webOf(openWeb("https://m.example.com/mine"))
        UMShareAPI.answerCancel = true
        try {
            val reply = callFromPage(view, "wxLogin", "{}")
            assertFalse(reply.getBoolean("status"))
            assertEquals("取消了", reply.getString("msg"))
        } finally {
            UMShareAPI.answerCancel = false
        }
    }

    @Test
    fun pageOpensAndPopsWindows() {
        val web = openWeb("https://m.example.com/mine")
        val reply = callFromPage(webOf(web), "openNewWindow", """{"url":"https://m.example.com/rule?showHeader=1","animation":1}""")
        assertTrue(reply.getBoolean("status"))
        val intent = shadowOf(web).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        // The page's showHeader=1 must reach the new window as the show_header extra.
        assertEquals("1", intent.getStringExtra("show_header"))

        // popWindow is checked right after the call, so it must finish the activity without
        // waiting.
        bridgeOf(webOf(web)).call("popWindow", """{"data":{"url":"","animation":0}}""")
        assertTrue(web.isFinishing)
    }

    @Test
    fun zfbPayRepliesFailWhenUnpaid() {
        val view = webOf(openWeb("https://m.example.com/pay"))
        val reply = callFromPage(view, "zfbPay", """{"orderStr":"order-1"}""")
        assertFalse(reply.getBoolean("status"))
        // By default the pay call answers code 6001 with its message, which the bridge passes on
        // as a failure.
        assertEquals("6001：用户中途取消", reply.getString("msg"))

        PayTask.answerPaid = true
        try {
            assertTrue(callFromPage(view, "zfbPay", """{"orderStr":"order-2"}""").getBoolean("status"))
        } finally {
            PayTask.answerPaid = false
        }
    }

    @Test
    fun logoutClearsToken() {
        SPUtil.put("LOGIN_TOKEN", "t-1")
        val view = webOf(openWeb("https://m.example.com/mine"))
        val reply = callFromPage(view, "logout", "{}")
        assertTrue(reply.getBoolean("status"))
        assertNull(SPUtil.getString("LOGIN_TOKEN", null))
        // Logging out also resets the uid to an empty string.
        assertEquals("", UserViewModel.getInstance().uid.value)
    }

    /**
     * Holds the controller of the last detail opened, so tests can drive its lifecycle.
     */
    private lateinit var screen: ActivityController<Activity>

    /** Opens an own-catalogue entry as the app does: its detail from the backend, then EntryDetailCallback starts the screen. */
    private fun openDetail(id: String): Activity {
        // The entry is read from the test resource own_dramas.json and converted as
        // HomeAllViewModel does.
        val own: List<MyDrama> = Gson().fromJson(javaClass.getResourceAsStream("/stubs/own_dramas.json")!!.reader(), object : TypeToken<List<MyDrama>>() {}.type)
        val drama = HomeAllViewModel().myDramaToDPDramaV2(own.first { it.id == id })
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // EntryDetailCallback reads the backend's detail and chooses which detail activity to
        // start.
        NetworkUtil().get("https://api.example/api/drama/detail?id=$id", EntryDetailCallback(drama, host, "发现"))
        waitUntil("detail started") { shadowOf(host).peekNextStartedActivity() != null }
        val intent = shadowOf(host).nextStartedActivity
        // The class comes from the intent, so one helper serves both the video detail and the game
        // detail.
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().also { screen = it }.get()
        idle()
        return activity
    }

    private fun playerOf(activity: Activity) = activity.findViewById<FrameLayout>(R.id.web_player).getChildAt(0) as DWebView

    /** A finger drags the player up by half its height. */
    private fun dragUp(view: View) {
        // The drag starts at 80 percent of the height, in the middle across.
        val x = view.width / 2f
        val y = view.height * 0.8f
        val t = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..10) {
            // Ten moves of 5 percent each, 16 ms apart; for a height of 1000 the finger goes from
            // 800 to 300.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 16, MotionEvent.ACTION_MOVE, x, y - i * view.height * 0.05f, 0))
        }
        // The release comes at 176 ms, one step after the last move, at half the height above the
        // start.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x, y - view.height * 0.5f, 0))
        // A long idle lets the slide and the episode change finish.
        idle(1000)
    }

    @Test
    fun webDetailPlaysFirstEpisodeBlocksLockedAndUnlocksByAd() {
        val config = ConfigViewModel.getInstance()
        config.requestConfig()
        // The lock setting must be loaded before the detail opens, since the screen reads it at
        // start.
        waitUntil("config") { config.detailWebLockSet.value == 3 }
        val detail = openDetail("b001") as DetailWebActivity
        val player = playerOf(detail)
        assertEquals("https://player.example.com/video/BV1xa411b001?p=1", shadowOf(player).lastLoadedUrl)
        assertTrue(texts(detail.binding.detailHeader).contains("第1集"))

        dragUp(detail.binding.detailPlayer)
        assertEquals("https://player.example.com/video/BV1xa411b001?p=2", shadowOf(player).lastLoadedUrl)
        assertTrue(texts(detail.binding.detailHeader).contains("第2集"))
        // freeSet 2: episode 3 is locked
        dragUp(detail.binding.detailPlayer)
        // A locked episode shows blockView and blanks the player.
        assertEquals(View.VISIBLE, detail.binding.blockView.visibility)
        assertEquals("about:blank", shadowOf(player).lastLoadedUrl)

        tap(detail.binding.blockView, "看广告解锁3集")
        idle(100)
        assertEquals(View.GONE, detail.binding.blockView.visibility)
        assertEquals("https://player.example.com/video/BV1xa411b001?p=3", shadowOf(player).lastLoadedUrl)
        // Watching the ad unlocks three episodes from episode 3, so the stored unlock index
        // becomes 5 while history records 3.
        assertEquals(5, SPUtil.getInt("DETAIL_UNLOCK_INDEX-b001", 0))
        assertEquals(3, SPUtil.getInt("DETAIL_HISTORY_INDEX-b001", 0))

        detail.binding.vipBtn.performClick()
        assertEquals(Constants.URL.URL_PAY, shadowOf(detail).nextStartedActivity.getStringExtra("web_url"))
    }

    @Test
    fun gameDetailShowsLeftButtonThatOpensItsLink() {
        val game = openDetail("g001")
        assertTrue(game is DetailWebGameActivity)
        val player = playerOf(game)
        assertEquals("https://games.example.com/g001/level?n=1", shadowOf(player).lastLoadedUrl)
        // A game has no episode title starting with 第.
        assertTrue(texts(game.findViewById(R.id.detail_header)).none { it.startsWith("第") })
        val compose = game.findViewById<View>(R.id.compose_view)
        click(compose, "立即试玩")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        assertEquals("https://games.example.com/g001/play?from=detail&showHeader=1&showFullScreen=1", intent.getStringExtra("web_url"))
    }

    @Test
    fun linkToASchemeNoAppOpensKeepsThePage() {
        val web = openWeb("https://m.example.com/mine")
        val view = webOf(web)
        // With checkActivities on, starting an intent that no app handles throws; the page must
        // still claim the link and stay open.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, "nosuchapp://open"))
        assertFalse(web.isFinishing)
    }

    /** Records the process-wide remote-debugging switch of web content. */
    @Implements(WebView::class)
    class DebugSwitchWebView : ShadowWebView() {
        companion object {
            /**
             * Stays null until the app calls the setter, so the test can tell an explicit false
             * from no call at all.
             */
            var debugging: Boolean? = null

            /**
             * Replaces the static WebView method, so calls only record the value.
             */
            @JvmStatic
            @Implementation(methodName = "setWebContentsDebuggingEnabled")
            fun recordDebugging(enabled: Boolean) {
                debugging = enabled
            }
        }
    }

    @Test
    @Config(shadows = [DebugSwitchWebView::class])
    fun pageInABuildNotDebuggableCannotBeDebuggedRemotely() {
        openWeb("https://m.example.com/mine")
        // Opening a page must switch remote debugging off explicitly in this build.
        assertEquals(false, DebugSwitchWebView.debugging)
    }

    @OptIn(ExperimentalComposeUiApi::class)
    @Test
    fun webDetailPlayerSlidesOnFromWhereTheFingerLeftIt() {
        val detail = openDetail("b001") as DetailWebActivity
        val player = playerOf(detail)
        val view = detail.binding.detailPlayer
        // Lays out the Compose host first, then returns the player's top in window coordinates.
        fun top(): Int {
            (view.getChildAt(0) as ViewRootForTest).measureAndLayoutForTest()
            return IntArray(2).also { player.getLocationInWindow(it) }[1]
        }
        val rest = top()
        // the player's top in each frame while the finger drags it up and lets go
        val tops = ArrayList<Int>()
        // The callback posts itself again until 40 frames are recorded, covering both the drag and
        // the slide after release.
        Choreographer.getInstance().postFrameCallback(object : Choreographer.FrameCallback {
            override fun doFrame(frameTimeNanos: Long) {
                tops += top()
                if (tops.size < 40) Choreographer.getInstance().postFrameCallback(this)
            }
        })
        // The first top that differs from rest must be more than a fifth of the height above it;
        // for a height of 1920 that is more than 384 px, so the player never drops back before
        // moving on.
        dragUp(view)
        // released past a fifth of the screen: it slides on up from there and never drops back first
        assertTrue(tops.toString(), tops.first { it != rest } - rest < -view.height / 5)
    }

    @Test
    fun webDetailPlayerIsDestroyedWithTheScreen() {
        val player = playerOf(openDetail("b001"))
        screen.pause().stop().destroy()
        // Destroying the screen must destroy its player web view.
        assertTrue(shadowOf(player).wasDestroyCalled())
    }
}
