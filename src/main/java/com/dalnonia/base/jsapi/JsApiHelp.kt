/*
 * Builds the JSON replies sent to the page: each one wraps a status flag, a message and data in
 * JsCallBackData, then completes the handler with its Gson serialization.
 */
package com.dalnonia.base.jsapi

import com.google.gson.Gson

class JsApiHelp {
    companion object{
        /**
         * Switch values compared against page fields such as JsWindowData.animation.
         */
        val OFF: Int = 0;
        val ON :Int = 1;


        val  STATUS_OK: Boolean = true;
        val  STATUS_FAIL: Boolean = false;

        /**
         * 给JS-callback返回成功数据
         */
        fun response2JsOk(handler: CompletionHandler<String>, data: Any? = ""){
            val backData: JsCallBackData<Any?> = JsCallBackData(STATUS_OK, "ok", data)
            handler.complete(Gson().toJson(backData))
        }

        fun response2JsFail(handler: CompletionHandler<String>, msg: String? = null){
            val backData: JsCallBackData<String> = JsCallBackData(STATUS_FAIL, msg?: "error", "")
            handler.complete(Gson().toJson(backData))
        }
    }
}
