package com.dalnonia.base.model

import com.bytedance.sdk.djx.model.DJXDrama

/**
 * Invoked as a plain function so it can be passed wherever a no-argument callback is expected.
 */
class RankPanelUpdater(private val model: HomeAllViewModel) : () -> Unit {

    override fun invoke() {
        updateRankPanel()
    }

    private fun updateRankPanel() {
        // A missing "周榜" entry and an empty list both leave the panel untouched.
        val lastDramas = model._categoryDataMap.value["周榜"]?.dataList
        if (!lastDramas.isNullOrEmpty()) {
            if (model._rankPanelList.value.isNotEmpty()) {
                // Keeps the panel's first entry and replaces the rest with the incoming items,
                // minus any copy of that entry, so repeated calls give the same panel.
                model._rankPanelList.value =
                    model._rankPanelList.value.take(1) +
                    lastDramas.filter { it.id != model._rankPanelList.value[0].id }
            } else {
                model._rankPanelList.value = lastDramas
            }
        }
    }
}
