/*
 * Holds a response with a status code, a message and an optional data entry.
 */
package com.dalnonia.base.data

data class ResSourceDetailConfig(
    val code: Int,
    val message: String,
    val data: Data?
) {
    data class Data(
        val id: String,
        val position: Int,
        val imgUrl: String,
        val jumpUrl: String,
    )
}
