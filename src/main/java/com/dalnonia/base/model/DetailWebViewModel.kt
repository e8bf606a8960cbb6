/*
 * Shares one player URL across callers through a lazily created singleton. onSetPlayUrl uses
 * setValue, so it must run on the main thread, and observers receive each new URL.
 */
package com.dalnonia.base.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DetailWebViewModel : ViewModel() {
    val playerUrl = MutableLiveData("")


    companion object {
        @Volatile
        private var instance: DetailWebViewModel? = null

        // 获取单例的静态方法
        fun getInstance(): DetailWebViewModel =
            instance ?: synchronized(this) {
                instance ?: DetailWebViewModel().also { instance = it }
            }
    }



    fun onSetPlayUrl(url: String) {
        playerUrl.value = url
    }
}
