/*
 * Renders a home-screen panel with a title row, a mute toggle, a horizontally scrolling strip of
 * cover cards and a button that opens the full rank screen. The panel list comes from
 * HomeAllViewModel as state and is doubled before the strip is built. The card just right of the
 * settled page is enlarged and overlaid with an inflated view layout. Each time the pager settles,
 * that card's id is posted to ConfigViewModel.playDramaId. The mute flag is read from
 * HomeAllViewModel and written back through its change method.
 */
package com.dalnonia.compose

import android.util.Log
import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dalnonia.R
import com.dalnonia.base.model.ConfigViewModel
import com.dalnonia.base.model.HomeAllViewModel
import com.dalnonia.base.utils.ActivityManager
import com.dalnonia.base.utils.UmengManager
import com.dalnonia.business.main.RankActivity
import com.dalnonia.databinding.CardDramaHome2Binding
import com.dalnonia.databinding.CardDramaHome3Binding

@Composable
fun CardDramaHome2(){
    // ConfigViewModel comes from getInstance rather than viewModel(), so playDramaId is written on
    // that instance and not on a screen-scoped one.
    val configViewModel = ConfigViewModel.getInstance()
    val homeAllViewModel = viewModel<HomeAllViewModel>()
    // Both flows are collected as Compose state, so a new mute flag or panel list recomposes the
    // whole card.
    val isMute = homeAllViewModel.rankPanelIsMute.collectAsState()
    val rankPanelList = homeAllViewModel.rankPanelList.collectAsState()

    // The panel list is shown twice in a row
    val list = rankPanelList.value + rankPanelList.value

    // The doubled list has an even size, so this returns unless the source list holds at least two
    // panels: one panel gives 2 pages, below 3. Returning before rememberPagerState means the
    // pager and effects are not set up until enough data arrives.
    if(list.isEmpty()||list.size<3)return

    // pageCount is a lambda reading the current list, so the page count follows the doubled list
    // size after recomposition.
    val pagerState = rememberPagerState(
        pageCount = {
        list.size
    })
    // Keyed on Unit, this runs once when the card first composes. With 3 panels the list has 6
    // pages and it scrolls to page 2, so page 3, the first entry of the second copy, is the
    // enlarged middle card.
    LaunchedEffect(Unit) {
        pagerState.animateScrollToPage(list.size / 2 - 1)
    }

    // Keyed on the list too, so a changed panel list restarts it and posts the id from that list.
    LaunchedEffect(pagerState, list) {
        // settledPage changes only after a scroll or fling comes to rest, so ids are not posted
        // for pages passed mid-animation.
        snapshotFlow { pagerState.settledPage }.collect { page ->
            Log.d("Page change", "Page changed to $page")
            // The posted id belongs to page + 1, the same card that isMiddlePage enlarges. When
            // the last page settles it has no right neighbour, so nothing is posted.
            if(list.isNotEmpty()&&page+1<list.size){
                configViewModel.playDramaId.postValue(list[page+1].id.toInt())
            }
        }
    }
    Column(
        modifier = Modifier
            .padding(horizontal = 18.dp)
            .padding(bottom = 6.dp)
            .fillMaxWidth()
            .background(
                color = Color(0xFF2B2B2B),
                shape = RoundedCornerShape(8.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ){
        Box(
            modifier = Modifier
                .padding(10.dp)
                .fillMaxWidth()
                .height(28.dp),
            contentAlignment = Alignment.TopStart
        ){
            // This Box and the one below both fill the 28 dp row, one aligned to the start and one
            // to the end, so the title sits on the left and the mute icon on the right without a
            // Row.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterStart){
                Image(
                    painter = painterResource(id = R.drawable.icon_rank1),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .width(28.dp)
                        .height(28.dp)
                )
                // The start padding of 32 dp clears the 28 dp icon drawn underneath and leaves a 4
                // dp gap.
                Text(
                    modifier = Modifier
                        .padding(start = 32.dp),
                    text = "热播榜单",
                    color = Color(0xFFCFCFCF),
                    fontSize = 18.sp,

                    textAlign = TextAlign.Center
                )
            }
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.CenterEnd){
                Image(
                    painter =
                    if (isMute.value) painterResource(id = R.drawable.sound_close)
                    else painterResource(id = R.drawable.sound_open),
                    contentDescription = null,
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .width(20.dp)
                        .height(20.dp)
                        .clickable {
                            // The new flag is the negation of the value read from state in this
                            // click, and the view model's change method receives it.
                            homeAllViewModel.changeRankPanelIsMute(!isMute.value)

                            // The event label's suffix is chosen from isMute.value as read here:
                            // true picks the first suffix, false the second.
                            UmengManager.getInstance().onEvent(
                                "app-common-event",
                                mapOf("name" to "首页热播榜单-声音" +
                                        (if (isMute.value) "开启" else "关闭")
                                )
                            )
                        }
                )
            }
        }
        // Pages are a fixed 120 dp wide, the width of the enlarged card. The smaller 100 dp cards
        // are bottom-aligned inside that slot, so every card shares the same baseline.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .padding(horizontal = 10.dp)
                .height(168.dp),
            pageSize = PageSize.Fixed(120.dp),
            verticalAlignment = Alignment.Bottom
        ) { page ->

            val isMiddlePage = page == pagerState.settledPage + 1

            // The -28 dp offset shifts every card left, which moves the strip relative to the
            // padded pager edge.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .absoluteOffset(x = (-28).dp)
                    ,
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The middle card is 120 by 168 dp, which fills the pager height. The other cards
                // are 100 by 140 dp, and the clip rounds the cover and everything drawn over it.
                Box(
                    modifier = Modifier
                        .width(if (isMiddlePage) 120.dp else 100.dp)
                        .height(if (isMiddlePage) 168.dp else 140.dp)
                        .clip(RoundedCornerShape(8.dp)),
                    contentAlignment = Alignment.TopStart
                ) {

                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(list[page].coverImage)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        contentScale = ContentScale.Crop,
                        modifier = Modifier.fillMaxSize()
                    )
                    // Only the enlarged card inflates a view layout over its cover. The 213 dp
                    // column is taller than the 168 dp box, and the box's clip cuts it off.
                    if (isMiddlePage) {
                        Column(
                            modifier = Modifier.width(120.dp).height(213.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Even and odd pages inflate different bindings, so moving one page
                            // swaps which of the two layouts is shown.
                            if (page % 2 == 0) {
                                AndroidViewBinding(
                                    CardDramaHome2Binding::inflate,
                                    modifier = Modifier.fillMaxSize()
                                ) {
                                }
                            }else {
                                AndroidViewBinding(
                                    CardDramaHome3Binding::inflate,
                                    modifier = Modifier.fillMaxSize()
                                ) {
                                }
                            }
                        }
                    }
                    // This translucent layer is drawn last, so it darkens the cover and any
                    // inflated view and receives the taps. The detail label depends on whether the
                    // tapped card is the middle one.
                    Box(
                        modifier = Modifier.fillMaxSize()
                            .background(Color(0xFF000000).copy(alpha = 0.2f))
                            .clickable {
                                homeAllViewModel.entryDetail(
                                    if(isMiddlePage) "热播榜单-视频" else "热播榜单-封面",
                                    list[page]
                                )
                            }
                    )
                }
            }
        }
        Box(
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 10.dp).fillMaxWidth()
                .height(36.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(
                    color = Color(0xFF1F1F1F)
                )
                .clickable {
                    // The context is the home activity held by ActivityManager and not
                    // LocalContext, and RankActivity is started from it with a title extra.
                    val context = ActivityManager.getInstance().getHomeActivity()
                    val intent = Intent(context, RankActivity::class.java)
                    intent.putExtra("RANK_TITLE", "榜单")
                    context.startActivity(intent)

                    // The tab-change event is sent after the activity is started, with a fixed
                    // title value.
                    UmengManager.getInstance().onEvent("home-tabChange", mapOf("title" to "总榜"))
                },
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "完整榜单",
                color = Color(0xFFBFBFBF),
                fontSize = 16.sp
            )
        }
    }

}
