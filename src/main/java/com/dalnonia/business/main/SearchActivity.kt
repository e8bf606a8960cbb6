/*
 * Shows a search screen with a search panel on top and, below it, either a hot list or a result
 * list, chosen by whether the model's search text is empty. Every composable here calls
 * viewModel() without a key inside the same activity, so all of them share one HomeAllViewModel.
 * Each list reads its items from that model's categoryDataMap by category name and asks the model
 * for more items when scrolled near the end. Any scroll hides the soft keyboard. Taps, subscribes
 * and follows on a card are passed back to the model together with the category the card came
 * from.
 */
package com.dalnonia.business.main

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.bytedance.sdk.djx.model.DJXDrama
import com.dalnonia.R
import com.dalnonia.base.BaseActivity
import com.dalnonia.base.data.DPDramaV2
import com.dalnonia.base.model.HomeAllViewModel
import com.dalnonia.base.utils.Constants
import com.dalnonia.base.utils.UmengManager
import com.dalnonia.compose.CardDramaHome1
import com.dalnonia.compose.CardDramaType2
import com.dalnonia.compose.OnBottomReached
import com.dalnonia.compose.PanelSearch2

/**
 * 搜索: the search field, then the results, or the hot list while the field is empty.
 */
class SearchActivity : BaseActivity() {
    override fun init(savedInstanceState: Bundle?) {
        setContent {
            val model: HomeAllViewModel = viewModel()
            val searchValue by model.searchValue.collectAsState()
            Column {
                PanelSearch2 { finish() }
                // The check is an exact match with the empty string, so one typed character swaps
                // the hot list for results. The hot list then leaves composition, and its scroll
                // state is lost.
                if (searchValue == "") {
                    SearchActivityHot(Constants.CATEGORY.RANK_NAME4)
                } else {
                    SearchActivityLazyColumn(Constants.CATEGORY.SEARCH)
                }
            }
        }
    }
}

//创建 LazyColumn
@Composable
fun SearchActivityLazyColumn(title: String) {
    val model: HomeAllViewModel = viewModel()
    val searchLoaded by model.searchLoaded.collectAsState()
    val categoryDataMap by model.categoryDataMap.collectAsState()
    val infoNewUserCW by model.infoNewUserCW.collectAsState()
    val searchValue by model.searchValue.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    // The list is rebuilt from the current map on every recomposition, so new pages in either
    // category show up without extra state.
    val category = categoryDataMap[title]
    val ownCategory = categoryDataMap[Constants.CATEGORY.SEARCH2]
    var dataList: List<DJXDrama> =  emptyList()
    var sourceSize = 0
    if(category != null){
        dataList = category.dataList
    }
    if(ownCategory != null){
        // SEARCH2 items go first, and sourceSize records how many there are. For example, 2
        // SEARCH2 items and 5 SEARCH items give 7 rows: indices 0–1 are tagged SEARCH2 and indices
        // 2–6 are tagged SEARCH.
        dataList = ownCategory.dataList + dataList
        sourceSize = ownCategory.dataList.size
    }

    // When infoNewUserCW is set and the search text equals this exact string, the whole list
    // becomes that one item, tagged "搜索".
    if(infoNewUserCW != null && searchValue == "北刀王 北冽天王 宁卓 苏怀瑾"){
        dataList = listOf(infoNewUserCW!!)
        sourceSize = 0
    }

    val lazyListState = rememberLazyListState()

    // Loading more asks only for the category in title, so only the SEARCH part grows. The SEARCH2
    // prefix is never paged from here. Each load is also logged as a "home-loadMore" event.
    OnBottomReached(lazyListState, loadMoreOffset = 5) {
        model.apiDramaList(title)
        UmengManager.getInstance()
            .onEvent("home-loadMore", mapOf("title" to title))
    }
    // The effect is keyed on the scroll offset, so it restarts and hides the keyboard on every
    // scroll step. It also runs once when this composable first enters composition.
    LaunchedEffect(lazyListState.firstVisibleItemScrollOffset) {
        keyboardController?.hide()
    }
    // While the list is empty and searchLoaded is false, nothing is drawn below the panel. The
    // "not found" message appears only once a search has finished loading.
    if (dataList.isNotEmpty()) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = lazyListState
        ) {
            itemsIndexed(dataList) { index, it ->
                var source = if(index < sourceSize) Constants.CATEGORY.SEARCH2 else Constants.CATEGORY.SEARCH
                CardDramaType2(
                    it,
                    title = source,
                    index,
                    onClick = {
                        model.entryDetail(source, dataList[index])
                    },
                    onSubscribe = {
                        model.apiSubscribe((dataList[index] as DPDramaV2).stringId, it.title)
                    }
                ) {
                    // The follow action sends the numeric id as a string, while subscribe sends
                    // stringId.
                    model.apiFollow(dataList[index].id.toString(), it.title) //关注
                }
            }
        }
    } else if (searchLoaded) {
        Column(
            modifier = Modifier
                .padding(horizontal = 18.dp)
                .padding(top = 96.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "您的诉求小黑收到，马不停蹄去找剧咯~",
                modifier = Modifier.padding(
                    bottom = 12.dp
                ),
                color = Color(0xFFCFCFCF),
                fontSize = 16.sp
            )
            Text(
                text = "您也可以关注《小黑快看微信公众号》留言给小黑，上架后第一时间通知您哟~",
                color = Color(0xFFCFCFCF),
                fontSize = 16.sp
            )
        }
    }
}

//创建 LazyColumn
@Composable
fun SearchActivityHot(title: String) {
    val model: HomeAllViewModel = viewModel()
    val categoryDataMap by model.categoryDataMap.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current

    val category = categoryDataMap[title]
    val lazyListState = rememberLazyListState()
    // Keyed on title, so this runs once per category name. It fetches only if the category was
    // missing when first composed; later pages come from the bottom-reached callback.
    LaunchedEffect(title) {
        if (category == null) model.apiDramaList(title)
    }
    OnBottomReached(lazyListState, loadMoreOffset = 5) {
        model.apiDramaList(title)
        UmengManager.getInstance()
            .onEvent("home-loadMore", mapOf("title" to title))
    }
    // As in the result list, scrolling or first composition hides the keyboard.
    LaunchedEffect(lazyListState.firstVisibleItemScrollOffset) {
        keyboardController?.hide()
    }
    if (category != null) {
        val dataList: List<DJXDrama> = category.dataList
        // With fewer than five items nothing is drawn, not even the header. This also guarantees
        // that indices 0–2, read by the first row, exist.
        if (dataList.isNotEmpty() && dataList.size >= 5) {
            Box(
                modifier = Modifier
                    .padding(horizontal = 18.dp)
                    .padding(
                        top = 96.dp,
                        bottom = 12.dp
                    )
                    .fillMaxWidth(),
                contentAlignment = Alignment.CenterStart
            ) {
                // The icon is 28dp wide, and the title text is padded 32dp from the start, so the
                // text sits just after the icon inside the same Box.
                Image(
                    painter = painterResource(id = R.drawable.icon_rank4),
                    contentDescription = null,
                    modifier = Modifier.width(28.dp).height(28.dp),
                    contentScale = ContentScale.Crop
                )
                Text(
                    text = "搜索热剧",
                    modifier = Modifier.padding(start = 32.dp),
                    color = Color(0xFFCFCFCF),
                    fontSize = 18.sp,
                    textAlign = TextAlign.Center
                )
            }
            LazyColumn(
                modifier = Modifier.fillMaxHeight(),
                state = lazyListState
            ) {
                // Index 0 draws a row containing items 0, 1 and 2. Indices 1 and 2 then emit
                // nothing, so the list has no duplicate cards for them.
                itemsIndexed(dataList) { index, it ->
                    if (index == 0) {
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = 18.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The row is fixed at three cards. Spacers go only between cards,
                            // giving two 12dp gaps and none after the last card.
                            for (i in 0..2) {
                                CardDramaHome1(title, dataList[i]) {
                                    model.entryDetail(title, dataList[i])
                                }
                                if (i != 2) {
                                    Spacer(modifier = Modifier.width(12.dp))
                                }
                            }
                        }
                    } else if (index == 1 || index == 2) {
                        //已在首行展示
                    }else{
                        // From index 3 onward, each item is a full card. The original index is
                        // passed through, so its position number matches the item's place in the
                        // category.
                        CardDramaType2(
                            it,
                            title,
                            index,
                            onClick = {
                                model.entryDetail(title, dataList[index])
                            },
                            onSubscribe = {
                                model.apiSubscribe((dataList[index] as DPDramaV2).stringId, it.title)
                            }
                        ) {
                            model.apiFollow(dataList[index].id.toString(), it.title) //关注
                        }
                    }
                }
            }
        }
    }
}
