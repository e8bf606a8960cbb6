/*
 * Response model: an outer code and message wrapping a nested code/msg payload.
 */
package com.dalnonia.base.data

data class ResUserSubscribe(
    val code: Int,
    val message: String,
    val `data`: Data
) {
    data class Data(
        val code: Int,
        val msg: String
    )
}
