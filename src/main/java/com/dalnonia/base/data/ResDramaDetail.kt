/*
 * Response envelope with a code and message, plus a nullable Data payload that holds the disable
 * flag, its message and the video list.
 */
package com.dalnonia.base.data

data class ResDramaDetail(
    val code: Int,
    val message: String,
    val data: Data?
) {
    data class Data(
        val disable: Boolean,
        val msg: String,
        val videoList: List<ResDramaDetailItem>
    )
}
