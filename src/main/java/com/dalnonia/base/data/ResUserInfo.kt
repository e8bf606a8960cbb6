/*
 * Holds a user info response; data may be null, but any Data present always has baseInfo.
 */
package com.dalnonia.base.data

data class ResUserInfo(
    val code: Int,
    val message: String,
    val data: Data?
) {
    data class Data(
        val baseInfo: BaseInfo,
    )

    data class BaseInfo(
        val uid: String,
        val isVip: Boolean,
        val vipDate: Long,
        val vipDateDesc: String,
    )
}
