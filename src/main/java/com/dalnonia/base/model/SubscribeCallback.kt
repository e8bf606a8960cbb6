/*
 * Shows the message from a parsed ResUserSubscribe reply as a toast and ignores replies without
 * data. A failed request only logs an analytics event, and the user sees nothing.
 */
package com.dalnonia.base.model

import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.dalnonia.base.data.ResUserSubscribe
import com.dalnonia.base.utils.NetworkUtil
import com.dalnonia.base.utils.UmengManager
import org.json.JSONObject

class SubscribeCallback : NetworkUtil.CallbackListener {
    override fun onSuccess(responseJson: JSONObject) {
        val res = Gson().fromJson(responseJson.toString(), ResUserSubscribe::class.java)
        if (res == null || res.data == null) {
            return
        }
        Toaster.show(res.data.msg)
    }

    override fun onError(error: String) {
        UmengManager.getInstance().onEvent("app-api-error", mapOf(
            "name" to "https://api.example/api/userFollow/subscribeList",
        ))
    }
}
