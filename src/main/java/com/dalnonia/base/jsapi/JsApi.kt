/*
 * Exposes native actions to web pages through @JavascriptInterface methods, each taking the page's
 * argument as an untyped msg and, in most cases, a CompletionHandler that receives the reply. JSON
 * arguments are parsed with Gson into small data classes, and replies are built by JsApiHelp, so
 * the page sees a status, msg and data envelope. Login, logout, payment and user-info calls read
 * or change the UserViewModel and the stored login token. Navigation calls act on the
 * ActivityManager's activity stack. WeChat login and Alipay payment answer the page later, from
 * SDK and network callbacks, not before the method returns.
 */
package com.dalnonia.base.jsapi

import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.dalnonia.base.data.JsPayData
import com.dalnonia.base.data.JsWindowData
import com.dalnonia.base.data.JsWxLoginData
import com.dalnonia.base.data.ResUserLogin
import com.dalnonia.base.model.UserViewModel
import com.dalnonia.base.route.UrlRouter
import com.dalnonia.base.utils.ActivityManager
import com.dalnonia.base.utils.AdUtil
import com.dalnonia.base.utils.Constants
import com.dalnonia.base.utils.NetworkUtil
import com.dalnonia.base.utils.PayCallback
import com.dalnonia.base.utils.PayUtil
import com.dalnonia.base.utils.SPUtil
import com.dalnonia.base.utils.UmengManager
import com.dalnonia.base.utils.WebCoverUtil
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA
import org.json.JSONObject

/**
 * activity is the host that the Umeng and payment SDK calls below need.
 */
class JsApi(private val activity: Activity) {

    private val userViewModel = UserViewModel.getInstance()


    /**
     * The return value goes straight back to the page, e.g. "hi" yields "hi［syn call］".
     */
    @JavascriptInterface
    fun testSyn(msg: Any): String {
        return "$msg［syn call］"
    }

    /**
     * Asynchronous counterpart: the reply travels through handler.complete instead of a return
     * value.
     */
    @JavascriptInterface
    fun testAsyn(msg: Any, handler: CompletionHandler<String>) {
        handler.complete("$msg [asyn call]")
    }

    /**
     * 显示hud提示
     */
    @JavascriptInterface
    fun toast(msg: Any?) {
        Toaster.show(msg)
    }

    /**
     * 打开新的浏览器窗口
     */
    @JavascriptInterface
    fun openNewWindow(msg: Any?, handler: CompletionHandler<String>) {
        if (msg != null) {
            // msg.toString() must be JSON such as {"url":"..."} for Gson to fill JsWindowData.
            val data = Gson().fromJson(msg.toString(), JsWindowData::class.java)
            Log.i("JsApi", data.url)
            // Routing and the ok reply happen only when url is non-empty.
            if (!TextUtils.isEmpty(data.url)) {
                UrlRouter.go(data.url)
                JsApiHelp.response2JsOk(handler)
            }
        }
    }

    @JavascriptInterface
    fun popWindow(msg: Any?, handler: CompletionHandler<String>?) {
        if (msg != null) {
            val data = Gson().fromJson(msg.toString(), JsWindowData::class.java)
            // Any animation value other than OFF (0) just finishes the top activity with its
            // normal transition.
            if (data != null && data.animation != JsApiHelp.OFF) {
                ActivityManager.getInstance().finishActivity()
            } else {
                // The current activity is captured before finishing so that
                // overridePendingTransition(0, 0) can clear its exit animation.
                val fromActivity = ActivityManager.getInstance().currentActivity()
                ActivityManager.getInstance().finishActivity()
                fromActivity.overridePendingTransition(0, 0)
            }
        }

    }

    @JavascriptInterface
    fun wxLogin(msg: Any?, handler: CompletionHandler<String>) {
        // Refreshes the hot-splash ad time before control passes to the WeChat authorization flow.
        userViewModel.refreshHotSplashAdTime()

        val umShareConfig = UMShareConfig()
        // Asks the SDK to authorize on each user-info request rather than reuse an earlier grant.
        umShareConfig.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(activity).shareConfig = umShareConfig
        // Results arrive in the listener, so this method returns before the page gets any answer.
        UMShareAPI.get(activity)
            .getPlatformInfo(activity, SHARE_MEDIA.WEIXIN, object : UMAuthListener {
                override fun onStart(platform: SHARE_MEDIA) {

                }

                override fun onComplete(
                    platform: SHARE_MEDIA,
                    action: Int,
                    data: MutableMap<String, String>
                ) {
                    // The SDK's string map is round-tripped through JSON so that Gson can fill
                    // JsWxLoginData.
                    val loginJson = Gson().toJson(data)
                    val loginData = Gson().fromJson(loginJson, JsWxLoginData::class.java)

                    // Only the nickname is URI-encoded; the other values, including the view
                    // model's current touristId, are inserted as they are.
                    val url =
                        "https://api.backend.example/api/user/login?openid=${loginData.openid}&unionid=${loginData.unionid}&nickName=${Uri.encode(loginData.name)}&gender=${loginData.gender}&touristId=${userViewModel.touristId.value}"
                    NetworkUtil().get(url, object : NetworkUtil.CallbackListener {
                        override fun onSuccess(responseJson: JSONObject) {
                            var data = Gson().fromJson(responseJson.toString(), ResUserLogin::class.java)
                            // Success needs both code 200 and a non-empty token, and the token is
                            // stored before the page receives data.data. Code 200 with an empty
                            // token still takes the failure branch and reports 状态码异常：200.
                            if (data.code == 200 && data.data.token.isNotEmpty()) {
                                SPUtil.put(Constants.SP.LOGIN_TOKEN, data.data.token)
                                JsApiHelp.response2JsOk(handler, data.data)
                            } else {
                                JsApiHelp.response2JsFail(handler, "状态码异常：" + data.code)
                            }
                        }

                        override fun onError(msg: String) {
                            JsApiHelp.response2JsFail(handler, "请求异常：" + msg)
                        }
                    })
                }

                // SDK errors are both shown as a toast and reported to the page.
                override fun onError(platform: SHARE_MEDIA, action: Int, t: Throwable) {
                    Toaster.show("失败：" + t.message)
                    JsApiHelp.response2JsFail(handler, "失败：" + t.message)
                }

                // A user cancel counts as a failure for the page, with msg 取消了.
                override fun onCancel(platform: SHARE_MEDIA, action: Int) {
                    Toaster.show("取消了")
                    JsApiHelp.response2JsFail(handler, "取消了")
                }

            })

        // The event is logged as soon as the login starts, whatever its outcome.
        UmengManager.getInstance().onEvent(
            "app-common-event",
            mapOf("name" to "微信登录")
        )
    }

    @JavascriptInterface
    fun logout(msg: Any?, handler: CompletionHandler<String>) {
        // The stored token is removed first, then the view model is cleared, then the page gets ok
        // with empty data.
        SPUtil.remove(Constants.SP.LOGIN_TOKEN)
        userViewModel.logout();
        JsApiHelp.response2JsOk(handler)
    }

    @JavascriptInterface
    fun hideWebCover(msg: Any?, handler: CompletionHandler<String>) {
        WebCoverUtil.hide();
    }

    @JavascriptInterface
    fun showHomeAd(msg: Any?, handler: CompletionHandler<String>) {
        AdUtil.showHomeAd();
    }

    /**
     * 支付宝支付API接口(Alipay)
     */
    @JavascriptInterface
    fun zfbPay(msg: Any?, handler: CompletionHandler<String>) {
        userViewModel.refreshHotSplashAdTime()
        if (msg != null) {
            // msg must be JSON carrying orderStr, which PayUtil hands to the Alipay SDK.
            val data = Gson().fromJson(msg.toString(), JsPayData::class.java)
            PayUtil.zfbPay(activity, data.orderStr, object : PayCallback {
                override fun onSuccess() {
                    JsApiHelp.response2JsOk(handler, true)
                }

                // Code and info are joined, e.g. code 1 with info "bad" gives "1：bad".
                override fun onFailure(code: Int, info: String) {
                    JsApiHelp.response2JsFail(handler, "$code：$info")
                }

            });
        }

        // Logged even when msg is null and no payment was started.
        UmengManager.getInstance().onEvent(
            "app-common-event",
            mapOf("name" to "支付宝支付")
        )
    }


    /**
     * There is no handler, so the page is not told when the refresh finishes.
     */
    @JavascriptInterface
    fun updateUserInfo(msg: Any?) {
        userViewModel.requestUserInfo()
    }


    @JavascriptInterface
    fun getOaid(msg: Any?, handler: CompletionHandler<String>) {
        // Replies with whatever oaid value is current at call time, without waiting for one to
        // load.
        JsApiHelp.response2JsOk(handler, userViewModel.oaid.value)
    }


}
