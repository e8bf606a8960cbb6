/*
 * Holds the current user's account fields in one shared instance and refreshes them from a
 * user-info request, handing the resulting VIP flag to the caller's callback. isVip has a private
 * setter, so requestUserInfo is its only writer, and until that callback has run it stays false.
 */
package com.dalnonia.base.utils

import android.util.Log

import com.google.gson.Gson
import com.dalnonia.base.data.ResUserInfo

import org.json.JSONObject

class UserDataUtil {

  companion object {
    @Volatile
    private var instance: UserDataUtil? = null

    fun getInstance(): UserDataUtil {
      if (instance == null) {
        synchronized(this) {
          if (instance == null) {
            instance = UserDataUtil()
          }
        }
      }
      return instance!!
    }
  }

  private var uid = ""
  @get:JvmName("getIsVip")
  var isVip: Boolean = false
    private set
  private var vipDate: Long = 0
  private var vipDateDesc = ""

  fun requestUserInfo(action: (isVip: Boolean) -> Unit) {
    val networkUtil = NetworkUtil()

    val url = "https://api.backend.example/api/user/info"

    networkUtil.get(url, object: NetworkUtil.CallbackListener {
      override fun onSuccess(responseJson: JSONObject) {

        Log.i("UserDataUtil", "code: ${responseJson.optInt("code")}")

        val res = Gson().fromJson<ResUserInfo>(responseJson.toString(), ResUserInfo::class.java)
        // A 401 code reports false without touching the stored fields, so isVip keeps its earlier
        // value.
        if (res.code == 401) {
          action.invoke(false)
          return
        }

        // With no data the fields stay as they were and the callback gets the previous isVip;
        // onError does the same.
        res.data?.let {
          uid = it.baseInfo.uid
          isVip = it.baseInfo.isVip
          vipDate = it.baseInfo.vipDate
          vipDateDesc = it.baseInfo.vipDateDesc
        }

        action.invoke(isVip)

      }

      override fun onError(error: String) {
        Log.i("UserDataUtil", "Error: $error")
        action.invoke(isVip)
      }
    })
  }
}
