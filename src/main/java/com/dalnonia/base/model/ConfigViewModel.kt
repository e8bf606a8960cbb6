/*
 * Keeps app-wide remote settings as LiveData that start from hard-coded defaults until
 * requestConfig fetches the config JSON, parses it with Gson into ResHomeConfig and posts each
 * field. Callers share one instance through getInstance. The init block calls setValue, so the
 * first getInstance call must happen on the main thread; postValue in the callback works from any
 * thread.
 */
package com.dalnonia.base.model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.google.gson.Gson
import com.dalnonia.base.data.ResHomeConfig
import com.dalnonia.base.utils.NetworkUtil
import com.dalnonia.base.utils.SPUtil
import org.json.JSONObject

class ConfigViewModel : ViewModel() {
    val minePriceStr = MutableLiveData<String>()

    val detailFreeSet = MutableLiveData(5) // 每次解锁的集数 默认5集
    val detailLockSet = MutableLiveData(4) // 每N集锁1个
    val defaultEcpm = MutableLiveData("")

    val homeAD = MutableLiveData<Boolean>()
    val splashAD = MutableLiveData<Boolean>()
    var homeCps = MutableLiveData<ResHomeConfig.HomeCps>()

    val configDisableAllDrama = MutableLiveData(false) // 临时隐藏全局下的短剧模块
    val configFindTypeShow = MutableLiveData(false) // 不显示、发现tab下的分类内容
    val configGameTypeShow = MutableLiveData(false) // 不显示游戏分类的h5列表
    val detailWebFreeSet = MutableLiveData(1) // 1、一键解锁N集短剧 2、一键解锁N集游戏
    val detailWebLockSet = MutableLiveData(1) // n集锁一个
    val playDramaId = MutableLiveData(0)
    val playDramaCardPlaying = MutableLiveData(true)


    fun requestConfig() {
        val networkUtil = NetworkUtil()
        val url = "https://api.app.example/api/home/config"
        networkUtil.get(url, object : NetworkUtil.CallbackListener {
            override fun onSuccess(responseJson: JSONObject) {
                // Nested fields are read without null checks, so the parse must yield a data
                // object with detailWeb, mine, detail and home sections.
                val res = Gson().fromJson(
                    responseJson.toString(),
                    ResHomeConfig::class.java
                )
                configDisableAllDrama.postValue(res.data.detailWeb.configDisableAllDrama)
                configFindTypeShow.postValue(res.data.detailWeb.configFindTypeShow)
                configGameTypeShow.postValue(res.data.detailWeb.configGameTypeShow)
                detailWebFreeSet.postValue(res.data.detailWeb.freeSet)
                detailWebLockSet.postValue(res.data.detailWeb.lockSet)

                minePriceStr.postValue(res.data.mine.priceStr)
                detailMaxSourceTimes.postValue(res.data.detail.maxSourceTimes)
                detailFreeSet.postValue(res.data.detail.freeSet)
                detailLockSet.postValue(res.data.detail.lockSet)
                // A missing defaultEcpm becomes an empty string, so this LiveData never holds
                // null.
                defaultEcpm.postValue(res.data.detail.defaultEcpm ?: "")
                homeAD.postValue(res.data.home.homeAD)
                splashAD.postValue(res.data.home.splashAD)
                homeCps.postValue(res.data.homeCps)

                // The splash flag is the only value also written to SPUtil, under the key
                // SPLASH_AD.
                SPUtil.put("SPLASH_AD", res.data.home.splashAD)
            }

            override fun onError(error: String) {
                // On failure only a log line is written, and every LiveData keeps its default or
                // last fetched value.
                Log.i("ConfigViewModel", "Error: $error")
            }
        })
    }

    /**内容页面  播放器播放切换源的最大次数**/
    val detailMaxSourceTimes = MutableLiveData<Int>()

    companion object {
        // The volatile field and the second null check inside synchronized make concurrent first
        // calls build a single instance.
        @Volatile
        private var instance: ConfigViewModel? = null

        // 获取单例的静态方法
        fun getInstance(): ConfigViewModel =
            instance ?: synchronized(this) {
                instance ?: ConfigViewModel().also { instance = it }
            }
    }

    init {
        // Property initializers run in declaration order before this block, so
        // detailMaxSourceTimes already exists here. 3 stays its value until a config arrives.
        detailMaxSourceTimes.value = 3
    }
}
