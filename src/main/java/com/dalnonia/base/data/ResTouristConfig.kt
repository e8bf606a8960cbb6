/*
 * Holds a response whose optional data carries a URL, a game list and a disable flag.
 */
package com.dalnonia.base.data

data class ResTouristConfig(
    val code: Int,
    val message: String,
    val data: Data?
) {
    data class Data(
        val shanDianWanUrl: String,
        val sdwGameList: List<SdwGameListItem>,
        val sdwDisable: Boolean,
    )

    /**
     * Element type of sdwGameList.
     */
    data class SdwGameListItem(
        val name: String,
        val icon: String,
        val url: String,
        val player: String,
    )
}
