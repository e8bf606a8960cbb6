package com.dalnonia.base.utils

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import com.dalnonia.base.jsapi.DWebView
import com.dalnonia.base.jsapi.JsApi

/**
 * A web page laid over the home screen in a container, hidden until show(). The page can hide it
 * through the JS bridge (hideWebCover).
 */
object WebCoverUtil {
    private var container: FrameLayout? = null

    fun initialize(activity: Activity, container: FrameLayout, url: String) {
        this.container = container
        container.visibility = View.GONE
        val webView = DWebView(activity)
        webView.settings.javaScriptEnabled = true
        webView.addJavascriptObject(JsApi(activity), null)
        container.addView(webView)
        webView.loadUrl(url)
    }

    fun show() {
        setVisibility(View.VISIBLE)
    }

    /**
     * May be called off the main thread (from the JS bridge).
     */
    fun hide() {
        setVisibility(View.GONE)
    }

    private fun setVisibility(visibility: Int) {
        Handler(Looper.getMainLooper()).post {
            container?.visibility = visibility
        }
    }
}
