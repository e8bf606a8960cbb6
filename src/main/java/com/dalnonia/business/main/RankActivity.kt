/*
 * Shows rank lists as a swipeable row of tabs, under a header whose back action closes the screen.
 * Titles, a loaded flag and per-title drama data come from HomeAllViewModel flows, which are
 * collected as Compose state. When the pager settles on a tab whose list has no page loaded yet,
 * the first page is fetched. Each page shows that title's dramas, and scrolling near the end asks
 * the model for more. If the titles have loaded but are empty, a retry view reloads them. Tab
 * changes, loading more and retries are reported to UmengManager.
 */
package com.dalnonia.business.main

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bytedance.sdk.djx.model.DJXDrama
import com.dalnonia.base.BaseActivity
import com.dalnonia.base.data.DPDramaV2
import com.dalnonia.base.model.HomeAllViewModel
import com.dalnonia.base.utils.Constants
import com.dalnonia.base.utils.UmengManager
import com.dalnonia.compose.CardDramaType1
import com.dalnonia.compose.CardDramaType2
import com.dalnonia.compose.EmptyHomeTitleList
import com.dalnonia.compose.HeaderBar
import com.dalnonia.compose.OnBottomReached
import kotlinx.coroutines.launch

/**
 * 榜单: the rank lists under a header with back.
 */
class RankActivity : BaseActivity() {
    override fun init(savedInstanceState: Bundle?) {
        setContent {
            Column {
                HeaderBar("榜单") { finish() }
                // The RANK_TITLE extra may be absent; indexOf(null) then gives -1, so the pager
                // clamps to page 0.
                RankActivityTabBar(intent.getStringExtra("RANK_TITLE"))
            }
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun RankActivityTabBar(
    rankTitle: String?,
    model: HomeAllViewModel = viewModel()
) {
    // Each emission from these flows recomposes the tab bar, so tabs and pages track the model.
    val rankTitleList by model.rankTitleList.collectAsState()
    val titleListLoaded by model.titleListLoaded.collectAsState()
    // The page count is read through a lambda, so the pager follows the title list as it changes.
    // It opens on the tab named by RANK_TITLE, or the first when that is no tab (榜单).
    val pageState = rememberPagerState(initialPage = maxOf(rankTitleList.indexOf(rankTitle), 0), pageCount = { rankTitleList.size })
    val rankDataList by model.categoryDataMap.collectAsState()
    val scope = rememberCoroutineScope()

    // Keyed on currentPage, so it runs again only when the settled page index changes. It does
    // nothing while the title list is empty.
    LaunchedEffect(pageState.currentPage) {
        val pageCurrent = pageState.currentPage
        if (rankTitleList.isNotEmpty()) {
            val title = rankTitleList[pageCurrent]
            val category = rankDataList[title]
            // A missing category counts as page 0. An unseen tab, or one whose page is still 0,
            // gets its first load, while page 1 or above skips it and leaves later pages to the
            // bottom-reached handler.
            if ((category?.page ?: 0) < 1) {
                model.apiDramaList(title)
            }
            UmengManager.getInstance().onEvent("home-tabChange", mapOf("title" to title))
        }
    }

    // Until titles arrive, and before titleListLoaded turns true, nothing is drawn below the
    // header.
    if (rankTitleList.isNotEmpty()) {
        Column {
            ScrollableTabRow(
                selectedTabIndex = pageState.currentPage,
                modifier = Modifier.padding(0.dp),
                containerColor = Color.Transparent,
                edgePadding = 12.dp,
                indicator = { tabPositions ->
                    val modifier = with(TabRowDefaults) {
                        // The indicator follows the selected tab but is drawn transparent, so
                        // selection shows only through the larger, lighter tab text. tabPositions
                        // has one entry per title, so currentPage indexes it.
                        Modifier.tabIndicatorOffset(tabPositions[pageState.currentPage])
                    }.clip(RoundedCornerShape(1.dp)) // 圆角
                    TabRowDefaults.Indicator(
                        modifier = modifier,
                        color = Color.Transparent
                    )
                },
                divider = {}) {
                rankTitleList.forEachIndexed { index, title ->
                    Tab(
                        selected = pageState.currentPage == index,
                        onClick = {
                            scope.launch {
                                // Only the pager is moved here. The resulting change of
                                // currentPage triggers the effect above to load data and log the
                                // tab change.
                                pageState.animateScrollToPage(index)
                            }
                        },
                        modifier = Modifier.padding(0.dp),
                        text = {
                            Text(
                                text = title,
                                color = if (index == pageState.currentPage) Color(0xFFCFCFCF) else Color(
                                    0xFF494949
                                ),
                                fontSize = if (index == pageState.currentPage) 20.sp else 16.sp,
                                fontWeight = FontWeight.W700,
                                textAlign = TextAlign.Justify
                            )
                        }
                    )
                }
            }
            Spacer(Modifier.height(2.dp))
            // One page on each side of the current one stays composed, and pages are keyed by
            // their index.
            HorizontalPager(
                state = pageState,
                beyondBoundsPageCount = 1,
                key = { it },
            ) { pageIndex ->
                val title = rankTitleList.getOrNull(pageIndex) ?: return@HorizontalPager
                val category = rankDataList[title] ?: return@HorizontalPager
                Column {
                    // The title is passed along so that loading more and the card actions are tied
                    // to this tab.
                    RankActivityLazyColumn(title = title, list = category.dataList)
                }
            }
        }
    } else {
        // This path covers a load that finished with no titles. The retry asks for the category
        // list again, which refills rankTitleList.
        if (titleListLoaded) {
            EmptyHomeTitleList {
                model.apiCategoryList()
                UmengManager.getInstance().onEvent(
                    "app-common-event", mapOf(
                        "name" to "榜单-点击-重新加载"
                    )
                )
            }
        }
    }
}

@Composable
fun RankActivityLazyColumn(title: String, list: List<DJXDrama>) {
    // Both composables resolve the view model from the activity's owner, so this is the same
    // instance the tab bar uses.
    val model = viewModel<HomeAllViewModel>()
    val lazyListState = rememberLazyListState()
    // Loads the next page when the list is within 5 items of its end
    lazyListState.OnBottomReached(buffer = 5) {
        // Each trigger asks the model for more of this title's list, then logs the load-more
        // event.
        model.apiDramaList(title)
        UmengManager.getInstance().onEvent("home-loadMore", mapOf("title" to title))
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(), state = lazyListState,
    ) {
        itemsIndexed(list) { index, item ->
            if (title == Constants.CATEGORY.RANK_NAME3) {
                // Only the RANK_NAME3 list uses the type-2 card with subscribe. Its items must be
                // DPDramaV2 for the stringId cast to succeed.
                CardDramaType2(
                    item, title, index,
                    onClick = { model.entryDetail(title, list[index]) },
                    onSubscribe = {
                        val stringId = (list[index] as DPDramaV2).stringId
                        model.apiSubscribe(stringId, item.title)
                    },
                    onFollow = { model.apiFollow(list[index].id.toString(), item.title) }
                )
            } else {
                // Other titles use the type-1 card. Both card types follow by the drama id as a
                // string plus its title, and open details with the tapped drama.
                CardDramaType1(
                    drama = item, index = index,
                    onClick = { model.entryDetail(title, list[index]) },
                    onFollow = { model.apiFollow(list[index].id.toString(), item.title) }
                )
            }
        }
    }
}
