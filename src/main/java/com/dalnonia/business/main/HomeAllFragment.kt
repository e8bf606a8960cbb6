/*
 * Builds the theatre screen of the home page. A fragment hosts a Compose view that puts
 * PanelSearch and the category tab bar at the top, with two view-model-driven cards aligned over
 * them at the bottom. HomeAllViewModel feeds all of it: the title list sets the tabs and pager
 * pages, categoryDataMap holds each title's loaded list and page count, and the loaded and
 * time-out flags choose between blank, retry and list views. The fragment asks for categories, and
 * asks again after each successful DPStartEvent from the bus. The pager then fetches a title's
 * list when its page is shown, and each list fetches more near its end.
 */
package com.dalnonia.business.main

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRowDefaults
import androidx.compose.material3.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bytedance.sdk.djx.model.DJXDrama
import com.dalnonia.base.model.CategoryData
import com.dalnonia.base.model.ConfigViewModel
import com.dalnonia.base.model.HomeAllViewModel
import com.dalnonia.base.utils.UmengManager
import com.dalnonia.common.utility.bus.Bus
import com.dalnonia.common.utility.bus.BusEvent
import com.dalnonia.common.utility.bus.event.DPStartEvent
import com.dalnonia.compose.CardDramaType3
import com.dalnonia.compose.CardHistoryContinueWatch
import com.dalnonia.compose.CardNewUserContinueWatch
import com.dalnonia.compose.EmptyHomeTitleList
import com.dalnonia.compose.OnBottomReached
import com.dalnonia.compose.PanelSearch
import kotlinx.coroutines.launch

/**
 * 剧场: the category tabs and their drama lists.
 */
class HomeAllFragment : HomeTabFragment() {
    /**
     * Created lazily on first access, using the factory from
     * HomeAllFragmentViewModelFactoryProvider, and scoped to this fragment, so it survives view
     * recreation.
     */
    private val homeAllViewModel: HomeAllViewModel by viewModels(
        factoryProducer = HomeAllFragmentViewModelFactoryProvider(this, lazy { this })
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The Box stacks its children, so the bottom-aligned column is drawn over the tab pager
        // rather than below it.
        return screenComposeView {
            Box {
                Column {
                    PanelSearch()
                    // Reading shown.intValue during composition recomposes on each change, and the
                    // new value becomes a key of the tab bar's page effect.
                    HomeAllFragmentTabBar(homeAllViewModel, shown.intValue)
                }
                Column(Modifier.align(Alignment.BottomCenter)) {
                    CardNewUserContinueWatch(homeAllViewModel)
                    CardHistoryContinueWatch(homeAllViewModel)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observed with the view lifecycle, so the observer is dropped when the view is destroyed;
        // each emitted value is handed to the model unchanged.
        ConfigViewModel.getInstance().homeCps.observe(viewLifecycleOwner) { homeAllViewModel.setHomeCps(it) }
        // The categories come from the drama SDK: asked for now (a failure shows the retry) and
        // again once it has started.
        Bus.getInstance().addListener(listener)
        homeAllViewModel.apiCategoryList()
    }

    override fun onDestroy() {
        super.onDestroy()
        // This works only because listener is a single stored lambda, so the reference removed
        // here is the same one added in onViewCreated.
        Bus.getInstance().removeListener(listener)
    }

    /**
     * Ignores every bus event except a DPStartEvent whose isSuccess is true.
     */
    private val listener: (BusEvent) -> Unit = {
        if (it is DPStartEvent && it.isSuccess) {
            homeAllViewModel.apiCategoryList()
        }
    }
}

/**
 * The defaults let it be called with no arguments, in which case it takes the model from
 * viewModel() and shown 0.
 */
@Composable
fun HomeAllFragmentTabBar(
    model: HomeAllViewModel = viewModel(),
    shown: Int = 0,
) {
    val configViewModel = ConfigViewModel.getInstance()
    val titleList by model.titleList.collectAsState()
    val titleListLoaded by model.titleListLoaded.collectAsState()
    val categoryLoadTimeOut by model.categoryLoadTimeOut.collectAsState()
    // The pageCount lambda reads the current titleList, so the page count follows the list. With
    // five titles the pages are 0 to 4, starting at 2 until the "精选" effect moves it.
    val pagerState =
        rememberPagerState(initialPage = 2, pageCount = { titleList.count() })
    // Keyed by tab title; each CategoryData carries dataList and the page count that the page
    // effect checks.
    val pageDataMap by model.categoryDataMap.collectAsState()
    val scope = rememberCoroutineScope()
    LaunchedEffect(Unit) {
        Log.d("HomeAllFragment", "LaunchedEffect(Unit) ")
    }
    // Keyed on the list size, so it reruns only when the count changes, not when titles change at
    // the same size. An index of -1 leaves the current page as it is.
    LaunchedEffect(key1 = titleList.size) {
        val index = titleList.indexOf("精选")
        if (index >= 0) {
            pagerState.scrollToPage(index)
        }
    }
    // Runs on every page change and each time the tab is shown again. The history tab "最近观看" is
    // always refreshed. Other tabs fetch only while no page has loaded yet, and a missing map entry
    // counts as page 0. Leaving "精选" stops the card playback flag, coming back to it starts it
    // again.
    LaunchedEffect(pagerState.currentPage, shown) {
        val currentPage = pagerState.currentPage
        if (titleList.isNotEmpty()) {
            // Safe to index because the list is non-empty and currentPage stays below the page
            // count taken from the same list.
            val currentPageTitle = titleList[currentPage]
            if (currentPageTitle == "最近观看") {
                model.refreshDramaListV2(currentPageTitle)
            } else {
                val currentListData = pageDataMap[currentPageTitle]
                // Example: with no entry, 0 < 1 and the first page is fetched. An entry with page
                // 1 skips the call, and further pages then come only from scrolling.
                if ((currentListData?.page ?: 0) < 1) {
                    model.apiDramaList(currentPageTitle)
                }
            }
            configViewModel.playDramaCardPlaying.value = currentPageTitle == "精选"
            // Sent on every run of the effect, including reruns caused only by shown changing.
            UmengManager.getInstance()
                .onEvent("home-tabChange", mapOf("title" to currentPageTitle))
        }
    }
    // While the list is empty, nothing is drawn until titleListLoaded is true; then the retry view
    // asks for categories again.
    if (titleList.isNotEmpty()) {
        Column {
            ScrollableTabRow(
                selectedTabIndex = pagerState.currentPage,
                modifier = Modifier
                    .padding(0.dp)
                    .padding(top = 8.dp, bottom = 4.dp)
                    .height(34.dp),
                containerColor = Color.Transparent,
                edgePadding = 12.dp,
                indicator = { tabPositions ->
                    TabRowDefaults.Indicator(
                        modifier = Modifier
                            .tabIndicatorOffset(tabPositions[pagerState.currentPage])
                            .clip(RoundedCornerShape(1.dp)),
                        color = Color.Transparent
                    )
                },
                divider = {}
            ) {
                titleList.forEachIndexed { index, item ->
                    Tab(
                        selected = pagerState.currentPage == index,
                        onClick = {
                            scope.launch {
                                // Only moves the pager. The page effect above then fetches data
                                // and sends the tab-change event.
                                pagerState.animateScrollToPage(index)
                            }
                        },
                        modifier = Modifier.padding(0.dp),
                        text = {
                            TabBarTitle(item, index, pagerState)()
                        }
                    )
                }
            }
            Spacer(Modifier.height(2.dp))
            // One page on each side beyond the visible one is also composed. Pages are keyed by
            // index, so a key follows position rather than title.
            HorizontalPager(
                state = pagerState,
                beyondBoundsPageCount = 1,
                key = { it }
            ) {
                // getOrNull returns null if the page index outruns a list that has just shrunk.
                val currentTitle = titleList.getOrNull(it)
                val currentListData = currentTitle?.let { title -> pageDataMap[title] }
                if (currentListData != null) {
                    // An entry with a null or empty list shows the reload view at once.
                    if (currentListData.dataList.isNullOrEmpty()) {
                        HomeAllReload(currentTitle!!)
                    } else {
                        Column(
                            modifier = Modifier,
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Only the "游戏" title uses the one-per-row game list; every other
                            // title uses the drama grid.
                            if (currentTitle == "游戏") {
                                HomeAllGameTabLazyColumn(
                                    currentTitle!!, currentListData.dataList
                                )
                            } else {
                                HomeAllFragmentTabBarLazyColumn(
                                    currentTitle!!, currentListData.dataList
                                )
                            }
                        }
                    }
                } else {
                    // With no entry yet, the page stays blank until categoryLoadTimeOut is true.
                    // "精选" is the fallback title when the index had no title.
                    if (categoryLoadTimeOut) {
                        HomeAllReload(currentTitle ?: "精选")
                    }
                }
            }
        }
    } else {
        if (titleListLoaded) {
            EmptyHomeTitleList {
                model.apiCategoryList()
                UmengManager.getInstance().onEvent(
                    "app-common-event", mapOf("name" to "首页分类-点击-重新加载")
                )
            }
        }
    }
}

@Composable
fun HomeAllFragmentTabBarLazyColumn(
    title: String,
    list: List<DJXDrama>
) {
    val model: HomeAllViewModel = viewModel()
    val lazyState = rememberLazyListState()
    // The callback is given to OnBottomReached with 5 and asks the model for the next page of this
    // title. "最近观看" also loads more this way, but that load is not reported.
    lazyState.OnBottomReached(5) {
        model.apiDramaList(title)
        if (title != "最近观看") {
            UmengManager.getInstance().onEvent(
                "home-loadMore", mapOf("title" to title)
            )
        }
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(), state = lazyState
    ) {
        itemsIndexed(list) { index, _ ->
            HomeAllFragmentTabBarItem(index, list, model, title)
        }
    }
}

@Composable
fun HomeAllGameTabLazyColumn(
    title: String,
    list: List<DJXDrama>
) {
    val model: HomeAllViewModel = viewModel()
    val lazyState = rememberLazyListState()
    // Same as the drama list, except that the load-more event is sent for every title.
    lazyState.OnBottomReached(5) {
        model.apiDramaList(title)
        UmengManager.getInstance().onEvent("home-loadMore", mapOf("title" to title))
    }
    LazyColumn(
        modifier = Modifier.fillMaxSize(), state = lazyState
    ) {
        itemsIndexed(list) { index, _ ->
            HomeAllGameTabItem(index, list, model, title)
        }
    }
}

/**
 * One row of the drama grid; TabBarLazyItem draws it.
 */
@Composable
fun LazyItemScope.HomeAllFragmentTabBarItem(
    index: Int,
    list: List<DJXDrama>,
    model: HomeAllViewModel,
    title: String
) {
    with(TabBarLazyItem(model, title, list)) {
        invoke(index)
    }
}

/**
 * One game per row; a tap opens it through GameTabEntryClick.
 */
@Composable
fun HomeAllGameTabItem(
    index: Int,
    list: List<DJXDrama>,
    model: HomeAllViewModel,
    title: String
) {
    // index comes from itemsIndexed over this same list, so list[index] is within range.
    CardDramaType3(list[index], title, index, GameTabEntryClick(model, title, list, index))
}

@Composable
fun HomeAllReload(
    currentPageTitle: String
) {
    val model: HomeAllViewModel = viewModel()
    // The history title shows a fixed message instead of a retry, so an empty history cannot
    // trigger a reload from here.
    if (currentPageTitle == "最近观看") {
        Column {
            Text(
                text = "最近还没有看过，先去逛逛吧～",
                fontSize = 18.sp,
                color = Color(0xFF5D5D5D),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    } else {
        EmptyHomeTitleList {
            // The retry calls refreshDramaList rather than apiDramaList, and reports the title
            // with the event.
            model.refreshDramaList(currentPageTitle)
            UmengManager.getInstance().onEvent(
                "app-common-event",
                mapOf("name" to "首页-分类-重新加载", "title" to currentPageTitle)
            )
        }
    }
}
