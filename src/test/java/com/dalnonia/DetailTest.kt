/*
 * Drives the drama detail player under Robolectric against the backend that AppTest starts. Each
 * test starts the SDKs in the splash's order, fetches a drama through the drama SDK's service,
 * builds DetailActivity with its static inputs set, and reads the player back as the joined text
 * of its TextViews. The tests cover unlocking episodes with a rewarded ad, keeping that unlock
 * when the player is reopened, VIP bought on the pay page, the episode gallery with its history
 * snack, and ad loads that fail. StandInAdNative.rewardVideoLoadFailures is static and shared by
 * every test, so it is reset after each one.
 */
package com.dalnonia

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.bytedance.sdk.openadsdk.StandInAdNative
import com.dalnonia.base.jsapi.DWebView
import com.dalnonia.base.utils.Constants
import com.dalnonia.base.utils.SPUtil
import com.dalnonia.business.main.DetailActivity
import com.dalnonia.business.media.MediaInitHelper
import com.dalnonia.business.web.WebActivity
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import java.net.URL

/** J11: the drama detail player - episodes, unlock by rewarded ad, VIP, episode picker. */
class DetailTest : AppTest() {
    /**
     * The Robolectric Application for the current test; each test gets a new one, so this is read
     * on every use rather than stored.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun adsLoadAgain() {
        StandInAdNative.rewardVideoLoadFailures = 0
    }

    /** Starts the ad SDK and then the drama SDK as the splash does. */
    private fun startSdks() {
        // The drama SDK starts only inside the ad SDK's completion callback, so it never starts
        // before the ad SDK does.
        AdSDKHelper.init(app, "YOUR_AD_APP_ID") { MediaInitHelper.init(app) }
        // Start is asynchronous; waitUntil keeps idling the main looper so the SDK's callbacks can
        // run.
        waitUntil("drama SDK start") { DJXSdk.isStartSuccess() }
    }

    /**
     * Turns one callback-style call on the drama service into a plain return value. load receives
     * a callback that stores the list, waitUntil pumps the looper until the list arrives, and
     * onError fails the test with the SDK's message.
     */
    private fun catalogue(load: (IDJXService.IDJXDramaCallback) -> Unit): List<DJXDrama> {
        var found: List<DJXDrama>? = null
        load(object : IDJXService.IDJXDramaCallback {
            override fun onError(code: Int, msg: String?) = throw AssertionError(msg)
            override fun onSuccess(dramas: MutableList<out DJXDrama>?, info: MutableMap<String, Any>?) {
                found = dramas!!
            }
        })
        waitUntil("dramas") { found != null }
        return found!!
    }

    /**
     * requestDrama answers with a list; only its first entry is used, and the unlock key
     * DETAIL_UNLOCK_INDEX-1001 that the tests read belongs to this drama.
     */
    private fun drama1001() = catalogue { DJXSdk.service().requestDrama(listOf(1001L), it) }[0]

    /** Opens the player as the home screen does: the drama and where it came from as DetailActivity's statics. */
    private fun open(drama: DJXDrama): ActivityController<DetailActivity> {
        // Both statics are set before setup(), because setup runs the activity through onCreate,
        // onStart and onResume.
        DetailActivity.outerDrama = drama
        DetailActivity.enterFrom = DJXWidgetDramaDetailParams.DJXDramaEnterFrom.DEFAULT
        val intent = Intent(app, DetailActivity::class.java).putExtra("drama_current_duration", 0)
        val detail = Robolectric.buildActivity(DetailActivity::class.java, intent).setup()
        // The player's text contains 第 only once an episode label exists, so this waits until the
        // SDK has built its views.
        waitUntil("player") { player(detail.get()).contains("第") }
        return detail
    }

    /** What the drama SDK's player shows, e.g. "title 第6集 / 共30集 未解锁". */
    private fun player(detail: DetailActivity): String {
        // Button is a subclass of TextView, so it is excluded by name. This keeps control labels
        // such as 下一集 out of the string the assertions compare.
        val texts = ArrayList<String>()
        fun walk(v: View) {
            if (v is TextView && v !is Button) texts.add(v.text.toString())
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        // Only views under fl_container are walked, so text from the block view and the Compose
        // layer is left out.
        walk(detail.findViewById<FrameLayout>(R.id.fl_container))
        return texts.joinToString(" ")
    }

    /**
     * Each tap also idles the looper, so the steps take effect one after another; next(detail, 5)
     * from episode 1 lands on episode 6.
     */
    private fun next(detail: DetailActivity, times: Int = 1) = repeat(times) { tap(detail.findViewById(R.id.fl_container), "下一集") }

    /**
     * Only VISIBLE counts as shown; both INVISIBLE and GONE read as false.
     */
    private fun blockShown(detail: DetailActivity) = detail.binding.blockView.visibility == View.VISIBLE

    /** Every window's root: the activity's and the bottom sheet's. */
    private fun windows(): List<View> = WindowManagerGlobal.getInstance().let { g -> g.viewRootNames.map { g.getRootView(it) } }

    /**
     * The episode gallery is a separate window root, so every window is searched; first throws
     * NoSuchElementException when no window shows the text.
     */
    private fun clickInWindows(text: String) = click(windows().first { texts(it).contains(text) }, text)

    @Test
    fun rewardedAdUnlocksTheNextEpisodesAndReopeningKeepsThem() {
        // The player opens at episode 1 and playing, and five steps reach episode 6, which is
        // locked. So episodes 1 to 5 need no unlock.
        startSdks()
        val drama = drama1001()
        val detail = open(drama).get()
        assertEquals("${drama.title} 第1集 / 共30集 播放中", player(detail))
        next(detail, 5)
        assertEquals("${drama.title} 第6集 / 共30集 未解锁", player(detail))
        assertEquals(true, blockShown(detail))

        // One reward unlocks four episodes from the blocked one: 6, 7, 8 and 9. The stored index
        // therefore becomes 9, and episode 10 is locked again.
        tap(detail.binding.blockView, "看广告解锁4集")
        waitUntil("reward") { !blockShown(detail) }
        assertEquals("${drama.title} 第6集 / 共30集 播放中", player(detail))
        assertEquals(9, SPUtil.getInt("DETAIL_UNLOCK_INDEX-1001", 0))
        next(detail, 3)
        assertEquals("${drama.title} 第9集 / 共30集 播放中", player(detail))
        next(detail)
        assertEquals("${drama.title} 第10集 / 共30集 未解锁", player(detail))
        assertEquals(true, blockShown(detail))

        // 最近观看 offers the last played episode; reopening from it plays it with the unlock kept
        val recent = catalogue { DJXSdk.service().getDramaHistory(1, 10, it) }[0]
        assertEquals(9, recent.index)
        // Reopening from that history entry starts at episode 9 with the block hidden. The unlock
        // survives reopening, and only the step to 10 brings the block back.
        val again = open(recent).get()
        assertEquals("${drama.title} 第9集 / 共30集 播放中", player(again))
        assertEquals(false, blockShown(again))
        next(again)
        assertEquals(true, blockShown(again))
    }

    @Test
    fun vipFromThePayPageFinishesThePendingUnlockAndSkipsTheBlock() {
        // Logs in over plain HTTP to get a token for user o1. The app uses this token, and setVip
        // later changes that same user's status on the backend.
        val login = JSONObject(URL("http://127.0.0.1:${backend.port()}/api/user/login?openid=o1&unionid=u1&nickName=n&gender=0&touristId=t1").readText())
        val token = login.getJSONObject("data").getString("token")
        SPUtil.put(Constants.SP.LOGIN_TOKEN, token)
        startSdks()
        val drama = drama1001()
        val detail = open(drama).get()
        next(detail, 5)
        assertEquals(true, blockShown(detail))

        // Robolectric records the started activity instead of launching it, so the test takes the
        // intent and builds WebActivity from it.
        detail.binding.vipBtn.performClick()
        val pay = shadowOf(app).nextStartedActivity
        assertEquals(Constants.URL.URL_PAY, pay.getStringExtra("web_url"))
        val web = Robolectric.buildActivity(WebActivity::class.java, pay).setup().get()
        // VIP is granted on the backend before the bridge call, so the refresh that updateUserInfo
        // triggers already sees the new status.
        backend.setVip(token, true)
        // the pay page asks the app to refresh the user once paid
        val view = web.findViewById<FrameLayout>(R.id.fl_webView).getChildAt(0) as DWebView
        (shadowOf(view).getJavascriptInterface(DWebView.BRIDGE_NAME) as DWebView.Bridge).call("updateUserInfo", "{}")
        // Becoming VIP clears the block on the pending episode 6 without any ad being watched.
        waitUntil("VIP") { !blockShown(detail) }
        assertEquals("${drama.title} 第6集 / 共30集 播放中", player(detail))
        // Four more steps reach episode 10, past the four an ad would unlock, and still no block
        // is shown.
        next(detail, 4)
        assertEquals("${drama.title} 第10集 / 共30集 播放中", player(detail))
        assertEquals(false, blockShown(detail))
    }

    @Test
    fun pickingAnEpisodeInTheGalleryPlaysItAndTheHistorySnackJumpsBack() {
        startSdks()
        val drama = drama1001()
        val first = open(drama)
        val detail = first.get()
        // The title row is the click target that opens the gallery; its text is the drama title
        // followed by 共30集｜已完结｜选集.
        click(detail.binding.composeView, "${drama.title}共30集｜已完结｜选集")
        // A full second of looper time lets the gallery sheet finish opening before its items are
        // searched.
        idle(1000)
        clickInWindows("4")
        waitUntil("episode 4") { player(detail).contains("第4集") }
        assertEquals("${drama.title} 第4集 / 共30集 播放中", player(detail))
        // past the unlocked ones the player opens at the first locked episode, behind the block
        clickInWindows("9")
        // The wait is for 第6集, not 第9集: asking for episode 9 lands on the blocked episode 6.
        waitUntil("episode 6") { player(detail).contains("第6集") }
        assertEquals("${drama.title} 第6集 / 共30集 未解锁", player(detail))
        assertEquals(true, blockShown(detail))

        // The first player is taken through pause, stop and destroy before the second opens, as
        // leaving the screen would do.
        first.pause().stop().destroy()
        val again = open(drama).get()
        assertEquals("${drama.title} 第1集 / 共30集 播放中", player(again))
        // Half a second lets the history snack appear. It offers episode 4, the last episode
        // played, and not the blocked episode 6.
        idle(500)
        assertTrue(texts(again.binding.composeView).contains("上次观看第4集"))
        // 跳转 in the snack moves the new player from episode 1 to episode 4.
        click(again.binding.composeView, "跳转")
        waitUntil("episode 4 again") { player(again).contains("第4集") }
    }

    @Test
    fun playerClosedBeforeTheSdkStartedLoadsNoAdWhenItStarts() {
        // The drama is fetched and the player is opened and destroyed while the drama SDK has not
        // yet started.
        val drama = drama1001()
        open(drama).pause().stop().destroy()
        // a load would take this failure
        StandInAdNative.rewardVideoLoadFailures = 1
        startSdks()
        idle()
        // A count still at 1 after the SDKs started and the looper idled means no rewarded-video
        // load was made.
        assertEquals(1, StandInAdNative.rewardVideoLoadFailures)
    }

    @Test
    fun failedAdLoadKeepsTheBlockWithItsToastAndRetries() {
        // 100 failures is more than the first part of this test can use up, so every load in it
        // fails.
        StandInAdNative.rewardVideoLoadFailures = 100
        startSdks()
        val drama = drama1001()
        val detail = open(drama).get()
        next(detail, 5)
        tap(detail.binding.blockView, "看广告解锁4集")
        idle()
        // After the failed load the toast shows, the block stays, and the stored unlock index
        // keeps its default of 0.
        assertEquals("广告加载失败，请再次点击试试～", ShadowToast.getTextOfLatestToast())
        assertEquals(true, blockShown(detail))
        assertEquals(0, SPUtil.getInt("DETAIL_UNLOCK_INDEX-1001", 0))

        StandInAdNative.rewardVideoLoadFailures = 0
        // taps within 2 s of the last are ignored
        Thread.sleep(2100)
        tap(detail.binding.blockView, "看广告解锁4集")
        waitUntil("reward") { !blockShown(detail) }
        assertEquals("${drama.title} 第6集 / 共30集 播放中", player(detail))
        // The retry gives the same result as a first-try reward: episodes 6 to 9 are unlocked and
        // the index is 9.
        assertEquals(9, SPUtil.getInt("DETAIL_UNLOCK_INDEX-1001", 0))
    }
}
