package com.dalnonia.base.utils

import android.text.TextUtils
import com.dalnonia.common.utility.PropertiesUtils
import org.json.JSONObject
import java.net.HttpURLConnection
import java.net.URL

/**
 * GET requests to the app's API, run on a new thread each, so the listener is called off the main
 * thread. Every URL is sent to the scheme, host and port of the API host setting: the system
 * property "api.host" when set, else "api_host" in the asset api.properties.
 */
class NetworkUtil {

    interface CallbackListener {
        /**
         * Any JSON object body, whatever its "code"; callers read the code themselves.
         */
        fun onSuccess(responseJson: JSONObject)

        /**
         * The request failed or the body was not a JSON object.
         */
        fun onError(error: String)
    }

    fun get(url: String, listener: CallbackListener) {
        Thread {
            val json: JSONObject
            try {
                json = JSONObject(request(toApiHost(url)))
            } catch (e: Exception) {
                listener.onError(e.toString())
                return@Thread
            }
            listener.onSuccess(json)
        }.start()
    }

    private fun request(url: String): String {
        val connection = URL(url).openConnection() as HttpURLConnection
        try {
            connection.connectTimeout = TIMEOUT_MS
            connection.readTimeout = TIMEOUT_MS
            // The stored login token tells the backend who the user is.
            val token = SPUtil.getString(Constants.SP.LOGIN_TOKEN, null)
            if (!TextUtils.isEmpty(token)) {
                connection.setRequestProperty("token", token)
            }
            val stream = if (connection.responseCode >= 400) connection.errorStream else connection.inputStream
            return stream.bufferedReader(Charsets.UTF_8).use { it.readText() }
        } finally {
            connection.disconnect()
        }
    }

    /**
     * Keeps the path and query of the URL and swaps in the setting's scheme, host and port. The URL
     * is left as it is when no host is set.
     */
    private fun toApiHost(url: String): String {
        val host = System.getProperty("api.host")
            ?: PropertiesUtils.getProperty(AppUtil.getContext(), "api.properties", "api_host")
        if (host.isNullOrEmpty()) {
            return url
        }
        val target = URL(host)
        return URL(target.protocol, target.host, target.port, URL(url).file).toString()
    }

    companion object {
        private const val TIMEOUT_MS = 10000
    }
}
