package com.dalnonia.compose

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter

/**
 * Calls loadMore each time the last visible item comes within buffer items of the end of the list.
 */
@Composable
fun LazyListState.OnBottomReached(buffer: Int = 0, loadMore: () -> Unit) {
    val currentLoadMore by rememberUpdatedState(loadMore)
    LaunchedEffect(this) {
        snapshotFlow {
            val lastVisibleItem = layoutInfo.visibleItemsInfo.lastOrNull() ?: return@snapshotFlow false
            lastVisibleItem.index >= layoutInfo.totalItemsCount - 1 - buffer
        }.distinctUntilChanged().filter { it }.collect { currentLoadMore() }
    }
}

/**
 * The same, for callers that pass the state as an argument, with the margin named buffer or
 * loadMoreOffset.
 */
@Composable
fun OnBottomReached(
    lazyListState: LazyListState,
    buffer: Int = 0,
    loadMoreOffset: Int = buffer,
    callBack: () -> Unit
) {
    lazyListState.OnBottomReached(loadMoreOffset, callBack)
}
