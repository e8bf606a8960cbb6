/*
 * Holds the id, icon, title, text and link of a button.
 */
package com.dalnonia.base.data

data class DetailLeftBtn(
    val id: String,
    val leftBtnIcon: String, // 图标
    val leftBtnTitle: String, // 文字
    val leftBtnText: String, // 文案
    val leftBtnLink: String, // 跳转链接
)
