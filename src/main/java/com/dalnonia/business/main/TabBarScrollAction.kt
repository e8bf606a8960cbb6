/*
 * Click handler that animates the pager to a fixed page, launching the suspending scroll in the
 * given coroutine scope.
 */
package com.dalnonia.business.main

import androidx.compose.foundation.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TabBarScrollAction(
    private val scope: CoroutineScope,
    private val pagerState: PagerState,
    private val index: Int
) : Function0<Unit> {
    override fun invoke() {
        this.scope.launch {
            pagerState.animateScrollToPage(index)
        }
    }
}
