/*
 * Shows a follow screen: a scrollable tab row of titles above a horizontal pager with one drama
 * list per title, all backed by HomeAllViewModel. The fragment asks the model for the follow
 * titles and hosts FollowFragmentTabBar, which collects the titles, the loaded flag and the
 * per-title data map. Each time the page, the shown value or the titles change, it reloads that
 * title's list and logs an event. Each page renders the list for its title through
 * FollowFragmentLazyColumn, which asks for more data near the bottom, or FollowEmpty when there is
 * no data.
 */
package com.dalnonia.business.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.HorizontalPager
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
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.compose.viewModel
import com.bytedance.sdk.djx.model.DJXDrama
import com.dalnonia.base.model.ConfigViewModel
import com.dalnonia.base.model.HomeAllViewModel
import com.dalnonia.base.utils.UmengManager
import com.dalnonia.compose.CardDramaHome1
import com.dalnonia.compose.CardDramaType3
import com.dalnonia.compose.CardDramaType4
import com.dalnonia.compose.EmptyHomeTitleList
import com.dalnonia.compose.OnBottomReached
import kotlinx.coroutines.launch

/**
 * 追剧
 */
class FollowFragment : HomeTabFragment() {
    /**
     * Scoped to this fragment and handed straight to the composable, so the tab bar reads the same
     * model that setFollowTitleList filled.
     */
    private val homeAllViewModel: HomeAllViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Runs on every view creation, before the composition starts collecting followTitleList.
        homeAllViewModel.setFollowTitleList()
        return screenComposeView {
            // Passes the current int value of shown, so a change to it recomposes with a new key
            // for the LaunchedEffect below.
            FollowFragmentTabBar(homeAllViewModel, shown.intValue)
        }
    }
}

@Composable
fun FollowFragmentTabBar(model:HomeAllViewModel = viewModel(), shown: Int = 0) {
    val conViewModel= ConfigViewModel.getInstance()
    val titleList by model.followTitleList.collectAsState()
    //标题列表是否请求过
    val titleListLoaded by model.titleListLoaded.collectAsState()

    // The page count lambda reads titleList, so the pager's size follows the collected list; with
    // an empty list it has zero pages.
    val pagerState = androidx.compose.foundation.pager.rememberPagerState(
        pageCount = {
            titleList.size
        }
    )
    val categoryDataMap by model.categoryDataMap.collectAsState()
    val scope = rememberCoroutineScope()

    // Keyed on the current page, the times the tab was shown and the title list, so it runs once
    // on first composition, again on every page change, each time the tab is shown again and when
    // the titles arrive. Each run reloads that tab's list. Nothing runs while the title list is
    // still empty.
    LaunchedEffect(pagerState.currentPage, shown, titleList) {
        //切换列表时，刷新首页剧列表
        val curCurrentPage = pagerState.currentPage
        if (titleList.isNotEmpty()) {
            // currentPage indexes titleList directly, so pages and titles share positions.
            val curTitleName=titleList[curCurrentPage]
            model.refreshDramaListV2(curTitleName)
            //上报友盟
            if (curTitleName!="最近观看") {
                // The event is sent for every title except "最近观看", which is still refreshed above.
                UmengManager.getInstance().onEvent(
                    "home-tabChange", mapOf(
                        "title" to curTitleName
                    )
                )
            }
        }
    }
    if (titleList.isNotEmpty()){
        Column {
                ScrollableTabRow(
                    selectedTabIndex = pagerState.currentPage,
                    modifier = Modifier.padding(0.dp)
                        .padding(top = 8.dp, bottom = 4.dp)
                        .height(34.dp),
                    containerColor = Color.Transparent,
                    edgePadding = 12.dp, //边距
                    indicator = {
                        TabRowDefaults.Indicator(
                            modifier = with(TabRowDefaults) {
                                // Color(0) below has zero alpha, so the indicator is invisible and
                                // the selected tab is marked only by its lighter colour and 20sp
                                // size.
                                Modifier.tabIndicatorOffset(it[pagerState.currentPage])
                            }
                                .clip(RoundedCornerShape(1.dp)),
                            color = Color(0)
                        )
                    },
                    divider = {},
                    tabs = {
                        titleList.forEachIndexed { index, title ->
                            Tab(
                                modifier = Modifier.padding(0.dp),
                                selected = pagerState.currentPage == index, onClick = {
                                    scope.launch {
                                        // Scrolling the pager changes currentPage, which re-keys
                                        // the LaunchedEffect and reloads the tapped title's list.
                                        pagerState.animateScrollToPage(index)
                                    }
                                },
                                text = {
                                    Text(
                                        text = title,
                                        fontWeight = FontWeight.Bold,
                                        color = if (index == pagerState.currentPage) Color(0XFFCFCFCF) else Color(
                                            0XFF494949
                                        ),
                                        fontSize = if (index == pagerState.currentPage) 20.sp else 16.sp,
                                        textAlign = TextAlign.Justify
                                    )
                                }
                            )
                        }
                    })
            Spacer(Modifier.height(2.dp))
            // Pages are keyed by their index, and one page on each side of the visible one is also
            // composed.
            HorizontalPager(state = pagerState, beyondBoundsPageCount = 1, key = {it}){ index ->
                val key=titleList.getOrNull(index)
                // The lookup is by title, so a page shows nothing but the empty state until
                // categoryDataMap holds an entry for its title.
                val data=key?.let { categoryDataMap[it] }
                if (data!=null){
                    // A null or empty dataList gets the same empty state as a missing entry.
                    if (data.dataList.isNullOrEmpty()){
                        FollowEmpty(key?:"")
                    }else{
                        Column {
                            // key is non-null here, because data can only be non-null when key was
                            // found.
                            FollowFragmentLazyColumn(key!!,data.dataList)
                        }
                    }
                }else{
                    FollowEmpty(key?:"")
                }
            }
        }
    }else{
        // While titles have not been requested yet, nothing is drawn; only after loading with no
        // titles does the retry view appear.
        if (titleListLoaded){
            // Retrying asks the model for the category list again and logs the click.
            EmptyHomeTitleList(noDataClick = {
                model.apiCategoryList()
                UmengManager.getInstance().onEvent(
                    "app-common-event", mapOf(
                        "name" to "追剧-点击-重新加载"
                    )
                )
            })
        }
    }
}
/**
 * LazyColumn
 * 最近观看 一行三个电影封面
 * 追剧 一行三个电影封面
 * 订阅 每行一个卡片
 */
@Composable
fun FollowFragmentLazyColumn(title:String,list:List<DJXDrama>){
    // Not passed in but resolved from the composition's ViewModelStoreOwner.
    val model:HomeAllViewModel = viewModel()
    val scrollState= rememberLazyListState()
    // Each bottom-reached callback asks the model for more dramas of this title and logs a
    // load-more event.
    OnBottomReached(lazyListState = scrollState, buffer = 5, callBack = {
        model.apiDramaList(title)
        UmengManager.getInstance().onEvent("home-loadMore", mapOf("title" to title))
    })
    LazyColumn(modifier = Modifier.fillMaxSize(),
        state = scrollState) {
            // Any title other than the three matched below gives items that render nothing.
            itemsIndexed(list) { index,item->
                when(title){
                    "最近观看","追剧"->{
                        // Only items whose index is a multiple of 3 draw a row holding themselves
                        // and the next two; the rest emit nothing. With 7 items, rows start at 0,
                        // 3 and 6, and the last row holds one card.
                        if (index%3==0) {
                            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 18.dp)) {
                                for (i in 0..2) {
                                    // Guards the last row, which may hold one or two cards when
                                    // the list size is not a multiple of 3.
                                    if (index+i< list.size) {
                                        if (title == "最近观看") {
                                            CardDramaHome1(title,list[index + i]) {
                                                // Clicks open the item at index + i, not the row's
                                                // leading item.
                                                model.entryDetail(title,list[index+i])
                                            }
                                        } else {
                                            CardDramaType4(list[index + i]) {
                                                model.entryDetail(title,list[index+i])
                                            }
                                        }
                                        // The spacer follows every card but the third, so a short
                                        // last row ends with one spacer after its final card.
                                        if (i != 2)
                                            Spacer(modifier = Modifier.width(12.dp))
                                    }
                                }
                            }
                        }
                    }
                    "订阅"->{
                        // "订阅" draws one card per item and also passes the item's index to the
                        // card.
                        CardDramaType3(item,title,index){
                            model.entryDetail(title,list[index])
                        }
                    }
                }
            }
        }
}
@Composable
fun FollowEmpty(title:String){
    Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Center) {
        // Titles outside the three known ones, including the empty string given for a missing key,
        // get the generic text.
        val emptyText = when (title) {
            "最近观看" -> "最近还没有看过什么，先去逛逛吧～"
            "追剧" -> "暂时没有在追的剧"
            "订阅" -> "暂时没有订阅的剧"
            else -> "空空如也～"
        }
        Text(
            text = emptyText, modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            color = Color(0XFF5D5D5D),
            fontSize = 18.sp)
    }
}
