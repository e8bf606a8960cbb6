/*
 * Handles the detail response for a tapped drama. It parses the JSON with Gson, then on the UI
 * thread either shows the blocking message or opens a detail screen. That screen gets the drama
 * and its videos through static fields on the activity class, set before startActivity. A network
 * error shows a generic toast and logs an analytics event.
 */
package com.dalnonia.base.model

import android.app.Activity
import android.content.Intent
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.utils.DJXThread
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.dalnonia.base.data.DPDramaV2
import com.dalnonia.base.data.ResDramaDetail
import com.dalnonia.base.utils.NetworkUtil
import com.dalnonia.base.utils.UmengManager
import com.dalnonia.business.main.DetailWebActivity
import com.dalnonia.business.main.DetailWebGameActivity
import org.json.JSONObject

class EntryDetailCallback(
    private val drama: DJXDrama,
    private val activity: Activity,
    private val title: String,
) : NetworkUtil.CallbackListener {
    override fun onSuccess(responseJson: JSONObject) {
        val res = Gson().fromJson(responseJson.toString(), ResDramaDetail::class.java)
        // A missing body or data ends here silently, with no toast and no event.
        if (res == null || res.data == null) {
            return
        }
        DJXThread.runOnUiThread {
            // Disabled dramas show the server's message and record the blocked click instead of
            // navigating.
            if (res.data.disable) {
                Toaster.show(res.data.msg)
                UmengManager.getInstance().onEvent("app-common-event", mapOf(
                    "name" to "点击三方剧被阻止",
                    "title" to drama.title,
                    "msg" to res.data.msg,
                ))
                return@runOnUiThread
            }
            // An empty video list leads to neither navigation nor the click event.
            if (res.data.videoList.isNotEmpty()) {
                val intent: Intent
                if (drama.type == "游戏") {
                    intent = Intent(activity, DetailWebGameActivity::class.java)
                    // For games, total is overwritten with the number of returned videos before
                    // the drama is handed over.
                    drama.total = res.data.videoList.size
                    DetailWebGameActivity.outerDrama = drama as DPDramaV2
                    DetailWebGameActivity.videoList = res.data.videoList
                } else {
                    intent = Intent(activity, DetailWebActivity::class.java)
                    DetailWebActivity.outerDrama = drama as DPDramaV2
                    DetailWebActivity.videoList = res.data.videoList
                }
                activity.startActivity(intent)
                // The click event's source is "home-" followed by the title this callback was
                // built with.
                UmengManager.getInstance().onEvent("app-item-click", mapOf(
                    "drama_id" to drama.stringId,
                    "title" to drama.title,
                    "type" to drama.type,
                    "index" to drama.index,
                    "from" to "home-" + title,
                    "origin" to drama.origin,
                ))
            }
        }
    }

    override fun onError(error: String) {
        Toaster.show("出现问题，请联系客服～")
        UmengManager.getInstance().onEvent("app-api-error", mapOf(
            "name" to "https://api.example/api/drama/detail",
            "msg" to error,
        ))
    }
}
