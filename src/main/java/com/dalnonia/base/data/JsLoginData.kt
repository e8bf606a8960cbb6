/*
 * Wraps a single openId string and nothing else.
 */
package com.dalnonia.base.data

data class JsLoginData(
    val openId: String, // 唯一标示
)
