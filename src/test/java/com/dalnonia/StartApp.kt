/*
 * Runs the app's first launch end to end with native graphics, so views really draw into bitmaps.
 * It starts the backend on port 18080, shows SplashActivity and its privacy dialog, agrees, waits
 * for the splash ad, taps 跳过, then builds the started home activity and opens its fourth tab. shot
 * saves a PNG in target/ after each step. run pumps the looper while drawing the current screen,
 * because Compose lays out new lazy items only when drawn. The backend is stopped in finally, so a
 * failing step does not leave the port open.
 */
package com.dalnonia

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import backend.BackendServer
import com.dalnonia.business.main.SplashActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.io.FileOutputStream

/**
 * The start command (README): the backend stand-in on the port of assets/api.properties, then the launcher activity as a
 * user meets it - privacy dialog, agree, splash ad, skip, home, 我的 - with a screenshot of each step in target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private fun shot(name: String, vararg views: View) {
        val root = views[0]
        // createBitmap rejects a width or height of 0, which a view has before layout, hence the
        // minimum of 1.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        // All views draw onto one canvas in order, so the dialog's decor is painted over the
        // activity's.
        for (v in views) v.draw(canvas)
        FileOutputStream(File("target/start-$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("wrote target/start-$name.png")
    }

    /** The view drawn each step while waiting, as a device draws every frame (Compose lays out new items when drawn). */
    private var screen: View? = null

    /**
     * Returns as soon as until holds or ms have passed. Each pass runs 50 ms of looper time, draws
     * screen, and sleeps 50 ms of real time so backend answers can arrive.
     */
    private fun run(ms: Long, until: () -> Boolean) {
        val end = System.currentTimeMillis() + ms
        while (!until() && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper(50, java.util.concurrent.TimeUnit.MILLISECONDS)
            screen?.let { it.draw(Canvas(Bitmap.createBitmap(it.width.coerceAtLeast(1), it.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))) }
            Thread.sleep(50)
        }
        // A final idle runs whatever became due on the last pass.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun start() {
        // A fixed port rather than 0, because this class does not extend AppTest and sets no
        // api.host.
        val backend = BackendServer.start(18080)
        try {
            val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
            val dialog = ShadowDialog.getLatestDialog()
            shot("1-privacy", splash.window.decorView, dialog.window!!.decorView)
            // Agreeing in the dialog lets the splash go on to its ad, which then fills
            // splash_container.
            dialog.findViewById<TextView>(R.id.tv_privacy_ok).performClick()
            val container = splash.findViewById<FrameLayout>(R.id.splash_container)
            run(10000) { container.childCount > 0 }
            shot("2-splash-ad", splash.window.decorView)
            val skip = ArrayList<View>()
            container.findViewsWithText(skip, "跳过", View.FIND_VIEWS_WITH_TEXT)
            skip.first().performClick()
            // Skipping starts the next activity; 300 ms of looper time lets that start be
            // recorded.
            ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS)
            val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            // The activity class is read from the recorded intent, and the activity is built with
            // that same intent.
            val home = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
            screen = home.window.decorView
            // until always returns false here, so the full 5 s elapse while the home screen is
            // drawn and its lists fill.
            run(5000) { false }
            shot("3-home", home.window.decorView)
            // The tab at index 3 is 我的, the last step shown.
            home.findViewById<TabLayout>(R.id.tab_layout).getTabAt(3)!!.select()
            run(2000) { false }
            shot("4-mine", home.window.decorView)
        } finally {
            backend.stop()
        }
    }
}
