package com.dalnonia.base.jsapi

/**
 * @param status 正常返回true,异常false
 * @param msg 提示信息
 * @param data 数据
 */
data class JsCallBackData<T>(
    val status: Boolean,
    val msg: String,
    val data: T
)
