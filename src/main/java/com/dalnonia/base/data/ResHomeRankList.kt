/*
 * Rank list response; data is nullable, unlike ResHomeConfig, so callers must check it.
 */
package com.dalnonia.base.data

data class ResHomeRankList(
    val code: Int,
    val message: String,
    val data: Data?
){
    data class Data(
        val list: List<Long>
    )
}
