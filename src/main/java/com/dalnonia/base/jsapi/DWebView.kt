package com.dalnonia.base.jsapi

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import android.webkit.WebView
import org.json.JSONObject

/**
 * A WebView whose page calls the @JavascriptInterface methods of the objects added with
 * addJavascriptObject, by name, through one bridge object:
 *
 *     var result = DWebView.call("namespace.method", JSON.stringify({data: arg, callback: "fnName"}))
 *
 * (no "namespace." for an object added without one). The method gets data (a JSONObject for a JS
 * object) and, when it takes two parameters, a CompletionHandler whose complete(value) calls
 * window[fnName](value) in the page. call returns the method's result as a string, "" for none.
 */
class DWebView(context: Context?) : WebView(context) {
    private val javascriptObjects = HashMap<String, Any>()

    init {
        addJavascriptInterface(Bridge(), BRIDGE_NAME)
    }

    fun addJavascriptObject(obj: Any, namespace: String?) {
        javascriptObjects[namespace ?: ""] = obj
    }

    inner class Bridge {
        @JavascriptInterface
        fun call(methodName: String, argsJson: String?): String {
            val obj = javascriptObjects[methodName.substringBeforeLast('.', "")] ?: return ""
            val name = methodName.substringAfterLast('.')
            val method = obj.javaClass.methods.firstOrNull {
                it.name == name && it.isAnnotationPresent(JavascriptInterface::class.java)
            } ?: return ""
            val args = if (argsJson.isNullOrEmpty()) JSONObject() else JSONObject(argsJson)
            val data = args.opt("data").takeIf { it != JSONObject.NULL }
            val result = when (method.parameterTypes.size) {
                0 -> method.invoke(obj)
                1 -> method.invoke(obj, data)
                else -> method.invoke(obj, data, PageCallback(args.optString("callback")))
            }
            return result?.toString() ?: ""
        }
    }

    private inner class PageCallback(private val callback: String) : CompletionHandler<Any?> {
        override fun complete(retValue: Any?) {
            if (callback.isEmpty()) {
                return
            }
            val script = "window[${JSONObject.quote(callback)}](${JSONObject.quote(retValue?.toString() ?: "")})"
            Handler(Looper.getMainLooper()).post { evaluateJavascript(script, null) }
        }
    }

    companion object {
        /**
         * The name the bridge object has in the page.
         */
        const val BRIDGE_NAME = "DWebView"
    }
}
