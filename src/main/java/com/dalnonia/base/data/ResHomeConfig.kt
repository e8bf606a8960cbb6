/*
 * Models a home configuration response as immutable data classes, where a code and message wrap
 * one Data object holding settings for the home, promoted entry, mine, detail and web detail
 * sections.
 */
package com.dalnonia.base.data

data class ResHomeConfig(
    val code: Int,
    val message: String,
    val data: Data
){
    data class Data(
        val home: Home,
        val homeCps: HomeCps,
        val mine: Mine,
        val detail: Detail,
        val detailWeb: DetailWeb,
    )
    data class Home(
        val homeAD: Boolean,
        val splashAD: Boolean,
    )
    data class HomeCps(
        val name: String,
        val show: Boolean,
        val img: String,
        val url: String,
        val title: String,
        val index: Int
    )
    data class Mine(
        val priceStr: String
    )
    /**
     * defaultEcpm is kept as a String, unlike the Int fields beside it.
     */
    data class Detail(
        val maxSourceTimes: Int,
        val freeSet: Int,
        val lockSet: Int,
        val defaultEcpm: String
    )
    /**
     * freeSet and lockSet repeat the Detail fields but are held separately.
     */
    data class DetailWeb(
        val configDisableAllDrama: Boolean,
        val configFindTypeShow: Boolean,
        val configGameTypeShow: Boolean,
        val freeSet: Int,
        val lockSet: Int,
    )
}
