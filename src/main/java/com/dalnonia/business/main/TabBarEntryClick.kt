/*
 * Click handler that opens the drama at a fixed list position, passing it with the tab title to
 * the view model's entryDetail.
 */
package com.dalnonia.business.main

import com.bytedance.sdk.djx.model.DJXDrama
import com.dalnonia.base.model.HomeAllViewModel

internal class TabBarEntryClick(
    private val homeAllViewModel: HomeAllViewModel,
    private val title: String,
    private val list: List<DJXDrama>,
    private val currentIndex: Int
) : Function0<Unit> {
    override fun invoke() {
        this.homeAllViewModel.entryDetail(this.title, this.list.get(this.currentIndex))
    }
}
