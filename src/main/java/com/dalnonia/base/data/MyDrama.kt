/*
 * Holds one drama entry as immutable values; only disable, msg, the three third-jump fields and
 * thirdPrice may be null.
 */
package com.dalnonia.base.data

data class MyDrama(
    val origin: String,
    val id: String,
    val title: String,
    val desc: String,
    val coverImage: String,
    val status: Int,
    val total: Int,
    val type: String,
    val tags: String,

    val bvid: String,

    val disable: Boolean?,
    val msg: String?,

    val thirdJumpOpen: Boolean?,
    val thirdJumpUrl: String?,
    val thirdJumpH5Url: String?,

    val thirdPrice: Int?,

    val createTime: Long
)
