/*
 * Renders one lazy-list item of a drama tab from its index. Only indexes divisible by three read
 * from list, drawing a row of up to three dramas. Other indexes draw only ADHomeCps, plus
 * ADItemCard1 at index 14.
 */
package com.dalnonia.business.main

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bytedance.sdk.djx.model.DJXDrama
import com.dalnonia.base.model.HomeAllViewModel
import com.dalnonia.compose.ADHomeCps
import com.dalnonia.compose.ADItemCard1
import com.dalnonia.compose.BtnHomeRank
import com.dalnonia.compose.CardDramaHome1
import com.dalnonia.compose.CardDramaHome2
import com.dalnonia.compose.PanelGameCenter

internal class TabBarLazyItem(
    private val homeAllViewModel: HomeAllViewModel,
    private val title: String,
    private val list: List<DJXDrama>
) {
    @Composable
    fun LazyItemScope.invoke(index: Int) {
        // Only the first item of the tab titled featuredTitle gets the header: rank panel, game centre, rank entries.
        if (index == 0 && homeAllViewModel.featuredTitle == title) {
            CardDramaHome2()
            PanelGameCenter("剧场")
            BtnHomeRank()
        }
        ADHomeCps(title, index)
        // The extra ADItemCard1 appears at the fifteenth item only.
        if (index == 14) {
            ADItemCard1()
        }
        // Every third item starts a row showing up to three dramas
        if (index % 3 == 0) {
            Row(Modifier.fillMaxWidth().padding(horizontal = 18.dp)) {
                for (i in 0 until 3) {
                    val listIndex = index + i
                    // The last row may be short: with 7 dramas, index 6 draws only list[6].
                    if (listIndex < list.size) {
                        // The click handler gets listIndex, the card's own position, not the row's
                        // start index.
                        CardDramaHome1(title, list.get(listIndex), TabBarEntryClick(homeAllViewModel, title, list, listIndex))
                        // Spacers follow only the first and second slots, so a full row is card,
                        // 12 dp, card, 12 dp, card.
                        if (i != 2) {
                            Spacer(Modifier.width(12.dp))
                        }
                    }
                }
            }
        }
    }
}
