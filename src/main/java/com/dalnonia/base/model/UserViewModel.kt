/*
 * Holds app-wide user and tourist state as LiveData in a lazily created singleton that network
 * callbacks post into. onSetTouristId picks a tourist id, and the observer registered in init
 * reacts to every non-empty id by calling requestTouristConfig, which fills the game URL, game
 * list and disable flag. requestUserInfo fills uid and the VIP fields, which Mine2ViewModel
 * mirrors into flows. Values are set with postValue, so readers see them only after the main
 * thread delivers them.
 */
package com.dalnonia.base.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.dalnonia.base.data.ResTouristConfig
import com.dalnonia.base.data.ResUserInfo
import com.dalnonia.base.utils.NetworkUtil
import com.dalnonia.base.utils.SPUtil
import com.dalnonia.base.utils.UmengManager
import kotlin.random.Random
import org.json.JSONObject

// 全局变量
class UserViewModel : ViewModel() {
    val uid = MutableLiveData<String>()
    val isVip = MutableLiveData<Boolean>() // 是否VIP
    val vipDate = MutableLiveData<Long>() // VIP到期日期
    val vipDateDesc = MutableLiveData<String>() // VIP到期日期描述
    val oaid = MutableLiveData<String>()
    val touristId = MutableLiveData<String>()
    val shanDianWanUrl = MutableLiveData<String>()
    val sdwGameList = MutableLiveData<List<ResTouristConfig.SdwGameListItem?>>()
    val sdwDisable = MutableLiveData<Boolean>(true)
    var sourceCloseTimes = MutableLiveData<Int>()
    val hotSplashAdTime = MutableLiveData<Long>(0)

    init {
        sourceCloseTimes.value = 0
        // This observer is never removed. It also fires again when an equal id is posted, so each
        // post of a non-empty id sends one config request.
        touristId.observeForever { value ->
            if (value != null && value != "") {
                requestTouristConfig()
            }
        }
    }

    // 请求用户信息
    fun requestUserInfo() {
        val networkUtil = NetworkUtil()
        val url = "https://api.backend.example/api/user/info"
        networkUtil.get(url, object : NetworkUtil.CallbackListener {
            override fun onSuccess(responseJson: JSONObject) {
                Log.i("UserViewModel", "code: ${responseJson.optInt("code")}")
                // The whole JSON object is re-serialized and parsed by Gson into ResUserInfo, and
                // only its code and data fields are read here.
                val resUser = Gson().fromJson<ResUserInfo>(
                    responseJson.toString(),
                    ResUserInfo::class.java
                )
                // On a non-200 code only isVip is reset. uid, vipDate and vipDateDesc keep their
                // earlier values.
                if (resUser.code != 200) {
                    isVip.postValue(false)
                    return
                }
                val data = resUser.data
                // A 200 response with null data changes nothing.
                if (data != null) {
                    uid.postValue(data.baseInfo.uid)
                    isVip.postValue(data.baseInfo.isVip)
                    vipDate.postValue(data.baseInfo.vipDate)
                    vipDateDesc.postValue(data.baseInfo.vipDateDesc)
                }
            }

            override fun onError(error: String) {
                // Failures are only reported as an analytics event named by the URL. No field is
                // reset and nothing is retried.
                UmengManager.getInstance()
                    .onEvent("app-api-error", mapOf("name" to url))
            }
        })
    }

    // 请求游客配置
    fun requestTouristConfig() {
        val networkUtil = NetworkUtil()
        val url = "https://api.backend.example/api/home/touristConfig"
        networkUtil.get(
            url + "?touristId=" + touristId.value,
            object : NetworkUtil.CallbackListener {
                override fun onSuccess(responseJson: JSONObject) {
                    val resUser = Gson().fromJson<ResTouristConfig>(
                        responseJson.toString(),
                        ResTouristConfig::class.java
                    )
                    val data = resUser.data
                    if (data != null) {
                        // The two display flags are appended with '&' as extra query parameters to
                        // whatever URL the server returned.
                        shanDianWanUrl.postValue(data.shanDianWanUrl + "&showHeader=1&showFullScreen=1")
                        sdwGameList.postValue(data.sdwGameList)
                        sdwDisable.postValue(data.sdwDisable)
                    }
                }

                override fun onError(error: String) {
                    // The event carries the base URL without the touristId query, so events from
                    // all tourists share one name.
                    UmengManager.getInstance()
                        .onEvent("app-api-error", mapOf("name" to url))
                }
            })
    }



    // 设置 TouristId
    fun onSetTouristId(oaid: String?) {
        // Precedence is: an id already in memory, then the stored id, then a usable oaid, then a
        // generated one. Only the last two are written to storage.
        if (touristId.value != null && touristId.value != "") {
            return
        }
        val tid: String? = SPUtil.getString("TOURIST_ID", "")
        if (tid != null && tid != "") {
            touristId.postValue(tid)
            return
        }
        // An oaid beginning with "00000000" is rejected, as are null and empty values.
        if (oaid != null && oaid != "" && !oaid.startsWith("00000000")) {
            val newTid = oaid
            touristId.postValue(newTid)
            SPUtil.put("TOURIST_ID", newTid)
            return
        }
        // The generated form is "v-" plus the current epoch millis, a dash and a random number
        // from 0 to 9999.
        val newTid: String =
            "v-" + System.currentTimeMillis() + "-" + Random.nextInt(10000)
        touristId.postValue(newTid)
        SPUtil.put("TOURIST_ID", newTid)
    }

    fun logout() {
        // Logout resets only uid and isVip. vipDate, vipDateDesc and the tourist fields remain.
        uid.postValue("")
        isVip.postValue(false)
    }

    fun refreshHotSplashAdTime() {
        hotSplashAdTime.postValue(System.currentTimeMillis())
    }

    companion object {
        @Volatile
        private var instance: UserViewModel? = null

        fun getInstance(): UserViewModel {
            // Double-checked locking on the @Volatile field creates at most one instance even when
            // the first calls come from several threads.
            return instance ?: synchronized(this) {
                instance ?: UserViewModel().also { instance = it }
            }
        }
    }
}
