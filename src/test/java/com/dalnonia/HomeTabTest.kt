package com.dalnonia

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.ViewModelProvider
import com.dalnonia.base.model.AdInfoViewModel
import com.dalnonia.base.model.HomeAllViewModel
import com.dalnonia.business.main.DetailActivity
import com.dalnonia.business.main.HomeActivity
import com.dalnonia.business.media.MediaInitHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J4: the 剧场 tab. */
class HomeTabTest : AppTest() {

    /** The SDK start that SplashActivity makes after agree: the ad SDK, then from its callback the drama SDK and the item ad. */
    private fun startSdks() {
        val app = RuntimeEnvironment.getApplication()
        AdSDKHelper.init(app, "YOUR_AD_APP_ID") {
            MediaInitHelper.init(app)
            AdInfoViewModel.getInstance().setConText(app)
            AdInfoViewModel.getInstance().preLoadItemAD()
        }
    }

    private fun layout(view: View) {
        view.forceLayout()
        view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 720, 1280)
        idle()
    }

    private fun textsUnder(n: SemanticsNode): List<String> =
        listOfNotNull(n.config.getOrNull(SemanticsProperties.Text)?.joinToString("") { it.text }) + n.children.flatMap { textsUnder(it) }

    @Test
    fun theatreTab() {
        agreed()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        startSdks()
        val model = ViewModelProvider(home.mHomeFragment)[HomeAllViewModel::class.java]
        val view = home.mHomeFragment.requireView()
        waitUntil("category titles") { layout(view); texts(view).containsAll(listOf("最近观看", "精选", "都市", "古装", "甜宠", "悬疑", "热血")) }
        try { waitUntil("精选 dramas") { layout(view); model.categoryDataMap.value["精选"]?.dataList?.size == 20 } } finally { println("MAP " + model.categoryDataMap.value.mapValues { it.value.page.toString() + "/" + it.value.dataList.size + "/" + it.value.finish }); println("TEXTS " + texts(view)) }
        val picks = model.categoryDataMap.value["精选"]!!.dataList
        println("TEXTS " + texts(view))
        val selected = semantics(view).filter { it.config.getOrNull(SemanticsProperties.Selected) == true }.map { textsUnder(it) }
        println("SELECTED " + selected)
        assertTrue(texts(view).contains(picks[1].title))

        val list = semantics(view).first { it.config.getOrNull(SemanticsProperties.CollectionInfo)?.rowCount == 20 }
        list.config[SemanticsActions.ScrollToIndex].action!!.invoke(19)
        waitUntil("next page") { layout(view); model.categoryDataMap.value["精选"]?.dataList?.size == 40 }

        click(view, picks[1].title)
        assertEquals(DetailActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals(picks[1].id, DetailActivity.outerDrama!!.id)
    }
}
