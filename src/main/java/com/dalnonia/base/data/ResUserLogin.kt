/*
 * Holds a login response; its data is declared non-null and pairs baseInfo with a token.
 */
package com.dalnonia.base.data

data class ResUserLogin(
    val code: Int,
    val message: String,
    val data: Data
) {
    data class Data(
        val baseInfo: BaseInfo,
        val token: String,
    )

    data class BaseInfo(
        val uid: String,
        val vipType: Int,
        val vipTypeDesc: String,
    )
}
