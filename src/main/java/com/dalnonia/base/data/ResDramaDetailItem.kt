/*
 * Holds one video entry: title and url are required, while the cover image and left button may be
 * null.
 */
package com.dalnonia.base.data

data class ResDramaDetailItem(
    val title: String,
    val url: String,
    val coverImage: String?,

    val leftBtn: DetailLeftBtn?
)
