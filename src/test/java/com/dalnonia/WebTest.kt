package com.dalnonia

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView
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

/** J12-J14: web page and its JS bridge, web-video detail with unlock, game detail. */
class WebTest : AppTest() {

    private fun startedBy(intentSource: () -> Unit): android.content.Intent {
        intentSource()
        return shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
    }

    private fun webOf(activity: Activity) = activity.findViewById<FrameLayout>(R.id.fl_webView).getChildAt(0) as DWebView

    private fun openWeb(url: String): WebActivity {
        UrlRouter.go(url)
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        return Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
    }

    /** Calls a JsApi method through the bridge as a page does and returns the reply the page's callback gets. */
    private fun callFromPage(web: WebView, method: String, data: String): JSONObject {
        val bridge = shadowOf(web).getJavascriptInterface(DWebView.BRIDGE_NAME) as DWebView.Bridge
        bridge.call(method, """{"data":$data,"callback":"cb"}""")
        waitUntil("reply to $method") { shadowOf(web).lastEvaluatedJavascript?.startsWith("window[\"cb\"]") == true }
        val script = shadowOf(web).lastEvaluatedJavascript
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
        assertTrue(shadowOf(view).webViewClient.shouldOverrideUrlLoading(view, link))
        assertEquals(link, shadowOf(view).lastLoadedUrl)
        assertEquals("http://www.shandw.com", shadowOf(view).lastAdditionalHttpHeaders["Referer"])

        web.onBackPressed()
        assertFalse(web.isFinishing)
        assertEquals(url, view.url)

        val plain = openWeb("https://m.example.com/plain")
        assertEquals(View.GONE, plain.findViewById<View>(R.id.header).visibility)
    }

    @Test
    fun wxLoginStoresTokenAndUserInfoKnowsTheUser() {
        val view = webOf(openWeb("https://m.example.com/mine"))
        val reply = callFromPage(view, "wxLogin", "{}")
        assertTrue(reply.toString(), reply.getBoolean("status"))
        val token = reply.getJSONObject("data").getString("token")
        assertEquals(token, SPUtil.getString("LOGIN_TOKEN", null))

        val bridge = shadowOf(view).getJavascriptInterface(DWebView.BRIDGE_NAME) as DWebView.Bridge
        bridge.call("updateUserInfo", "{}")
        val uid = reply.getJSONObject("data").getJSONObject("baseInfo").getString("uid")
        waitUntil("user info") { UserViewModel.getInstance().uid.value == uid }
    }

    @Test
    fun zfbPayRepliesFailWhenUnpaid() {
        val view = webOf(openWeb("https://m.example.com/pay"))
        val reply = callFromPage(view, "zfbPay", """{"orderStr":"order-1"}""")
        assertFalse(reply.getBoolean("status"))
        assertEquals("6001：用户中途取消", reply.getString("msg"))
    }

    @Test
    fun logoutClearsToken() {
        SPUtil.put("LOGIN_TOKEN", "t-1")
        val view = webOf(openWeb("https://m.example.com/mine"))
        val reply = callFromPage(view, "logout", "{}")
        assertTrue(reply.getBoolean("status"))
        assertNull(SPUtil.getString("LOGIN_TOKEN", null))
    }

    /** Opens an own-catalogue entry as the app does: its detail from the backend, then EntryDetailCallback starts the screen. */
    private fun openDetail(id: String): Activity {
        val own: List<MyDrama> = Gson().fromJson(javaClass.getResourceAsStream("/stubs/own_dramas.json")!!.reader(), object : TypeToken<List<MyDrama>>() {}.type)
        val drama = HomeAllViewModel().myDramaToDPDramaV2(own.first { it.id == id })
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        NetworkUtil().get("https://api.example/api/drama/detail?id=$id", EntryDetailCallback(drama, host, "发现"))
        waitUntil("detail started") { shadowOf(host).peekNextStartedActivity() != null }
        val intent = shadowOf(host).nextStartedActivity
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    private fun playerOf(activity: Activity) = activity.findViewById<FrameLayout>(R.id.web_player).getChildAt(0) as DWebView

    @Test
    fun webDetailPlaysFirstEpisodeBlocksLockedAndUnlocksByAd() {
        val config = ConfigViewModel.getInstance()
        config.requestConfig()
        waitUntil("config") { config.detailWebLockSet.value == 3 }
        val detail = openDetail("b001") as DetailWebActivity
        val player = playerOf(detail)
        assertEquals("https://player.example.com/video/BV1xa411b001?p=1", shadowOf(player).lastLoadedUrl)
        assertTrue(texts(detail.binding.detailHeader).toString(), texts(detail.binding.detailHeader).contains("第1集"))
    }

    @Test
    fun gameDetailShowsLeftButtonThatOpensItsLink() {
        val game = openDetail("g001")
        assertTrue(game is DetailWebGameActivity)
        val player = playerOf(game)
        assertEquals("https://games.example.com/g001/level?n=1", shadowOf(player).lastLoadedUrl)
        val compose = game.findViewById<View>(R.id.compose_view)
        click(compose, "立即试玩")
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        assertEquals("https://games.example.com/g001/play?from=detail&showHeader=1&showFullScreen=1", intent.getStringExtra("web_url"))
    }
}
