package com.dalnonia

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import backend.BackendServer
import com.bytedance.sdk.djx.DJXSdk
import com.dalnonia.base.utils.ActivityManager
import com.dalnonia.base.utils.SPUtil
import com.dalnonia.common.utility.bus.Bus
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

/**
 * Base of the app's tests: the backend stand-in on a free loopback port with the API host setting pointing at it, the
 * app's singletons fresh for each test, and helpers to wait for the app and to read and tap Compose screens.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: BackendServer

    @Before
    fun startBackend() {
        backend = BackendServer.start(0)
        System.setProperty("api.host", "http://127.0.0.1:${backend.port()}")
    }

    /** The app's singletons are made fresh for the next test, whose Application is created before its @Before. */
    @After
    fun stopBackend() {
        // Compose's main dispatcher lives on between tests: what it posted must run before the looper is cleared, or it never posts again.
        ShadowLooper.idleMainLooper()
        backend.stop()
        for (name in listOf("UserViewModel", "ConfigViewModel", "AdInfoViewModel", "AdDetailViewModel", "DetailWebViewModel")) {
            Class.forName("com.dalnonia.base.model.$name").getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        }
        DJXSdk::class.java.getDeclaredField("started").apply { isAccessible = true }.set(null, false)
        Class.forName("com.dalnonia.base.utils.UserDataUtil").getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        ActivityManager::class.java.getDeclaredField("activityStack").apply { isAccessible = true }.let { (it.get(ActivityManager.getInstance()) as MutableList<*>).clear() }
        Bus::class.java.getDeclaredField("listeners").apply { isAccessible = true }.let { (it.get(Bus.getInstance()) as MutableList<*>).clear() }
    }

    /** Agrees to the privacy dialog as a user did before. */
    fun agreed() = SPUtil.put("PRIVACY_CLICK_FLAG", true)

    /** Runs the main looper (and its delayed tasks) until [done] holds, while the app's requests answer. */
    fun waitUntil(what: String = "condition", timeoutMs: Long = 10000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            ShadowLooper.idleMainLooper()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    fun idle(ms: Long = 0) = ShadowLooper.idleMainLooper(ms, java.util.concurrent.TimeUnit.MILLISECONDS)

    private fun roots(v: View): List<ViewRootForTest> = when (v) {
        is ViewRootForTest -> listOf(v)
        is ViewGroup -> (0 until v.childCount).flatMap { roots(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun nodes(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { nodes(it) }

    fun semantics(root: View): List<SemanticsNode> = roots(root).flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }

    private fun textOf(n: SemanticsNode) = n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }

    /** Every text that the Compose views under [root] show. */
    fun texts(root: View): List<String> = semantics(root).mapNotNull { textOf(it) }

    /** Taps the Android view under [root] that shows [text]. */
    fun tap(root: View, text: String) {
        val found = ArrayList<View>()
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        (found.firstOrNull() ?: throw AssertionError("no view shows '$text'")).performClick()
        idle()
    }

    /** Taps the Compose node showing [text] (or its nearest clickable ancestor). */
    fun click(root: View, text: String) {
        var node: SemanticsNode? = semantics(root).firstOrNull { textOf(it) == text } ?: throw AssertionError("no '$text' in ${texts(root)}")
        while (node != null && node.config.getOrNull(SemanticsActions.OnClick) == null) node = node.parent
        node!!.config[SemanticsActions.OnClick].action!!.invoke()
        idle()
    }
}
