/*
 * Renders one bold tab label for a pager, choosing its colour and size by whether its fixed index
 * equals the pager's current page; reading currentPage during composition makes the label restyle
 * whenever the page changes.
 */
package com.dalnonia.business.main

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

internal class TabBarTitle(
    private val title: String,
    private val index: Int,
    private val pagerState: PagerState
) {
    /**
     * The operator modifier lets callers draw the label by calling an instance directly inside a
     * composable.
     */
    @Composable
    operator fun invoke() {
        // The selected tab is drawn lighter and larger
        val color = if (this.index == this.pagerState.currentPage) {
            Color(0xFFCFCFCF)
        } else {
            Color(0xFF494949)
        }
        Text(
            this.title,
            color = color,
            fontSize = if (this.index == this.pagerState.currentPage) {
                20.sp
            } else {
                16.sp
            },
            fontWeight = FontWeight.Bold,
            textAlign = TextAlign.Justify
        )
    }
}
