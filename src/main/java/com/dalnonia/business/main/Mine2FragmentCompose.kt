/*
 * Builds the Compose UI for a "mine" page from two top-level parts: a header card and a dark
 * container with game panels and a tappable menu list. The header picks one of two card layouts
 * from the membership flag in Mine2ViewModel. The non-member card shows a price string from
 * ConfigViewModel and opens the pay route when tapped. The member card shows the membership date
 * text instead. Each menu row routes to a URL through UrlRouter and then logs an analytics event
 * that carries the row's title.
 */
package com.dalnonia.business.main

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel

import com.dalnonia.R
import com.dalnonia.base.model.ConfigViewModel
import com.dalnonia.base.model.Mine2ViewModel
import com.dalnonia.base.route.UrlRouter
import com.dalnonia.base.utils.AppUtil
import com.dalnonia.base.utils.Constants
import com.dalnonia.base.utils.UI2Utils
import com.dalnonia.base.utils.UmengManager
import com.dalnonia.compose.PanelGameCenter
import com.dalnonia.compose.PanelGameItemList

@Composable
fun Mine2FragmentHeader() {
    val vm: ConfigViewModel = ConfigViewModel.getInstance()
    val viewModel: Mine2ViewModel = viewModel()
    // The price is read once per composition, and the literal is used whenever the config value is
    // null.
    val priceStr = vm.minePriceStr.value ?: "¥3元开通"
    // isVip and vipDateDesc are collected as Compose state, so a change in either recomposes the
    // header and can swap the card.
    val isVip = viewModel.isVip.collectAsState()
    val vipDateDesc = viewModel.vipDateDesc.collectAsState()
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        // The !! requires isVip to hold a non-null value at composition, or this throws.
        if (!isVip.value!!) {
            val cardW = 336.dp
            val cardH = 203.dp
            Box(
                modifier = Modifier
                    .padding(bottom = 12.dp)
                    .width(width = cardW)
                    .height(height = cardH),
                contentAlignment = Alignment.TopStart
            ) {
                // Only the image is clickable, so the price text drawn on top of it is not a
                // separate tap target.
                Image(
                    painter = painterResource(id = R.drawable.mine_card),
                    contentDescription = null,
                    modifier = Modifier
                        .fillMaxSize()
                        .clickable {
                            // Routing happens before the event is logged, so a routing exception
                            // would skip the event.
                            UrlRouter.go(Constants.URL.URL_PAY)
                            UmengManager.getInstance().onEvent("mine_paybtn", null)
                        },
                    contentScale = ContentScale.Fit
                )
                // The Box aligns content TopStart, so this padding places the price at 255dp right
                // and 21dp down from the card's top-left corner.
                Text(
                    text = priceStr,
                    modifier = Modifier
                        .padding(start = 255.dp, top = 21.dp),
                    color = Color(0xFFFFFFFF),
                    fontSize = 14.sp,
                )
            }
        } else {
            val cardW = 360.dp
            val cardH = 145.dp
            // These are pixel values because the lambda form of offset takes an IntOffset in
            // pixels, not dp.
            val dp15 = UI2Utils.dp2px(AppUtil.getContext(), 15f)
            val dp10 = UI2Utils.dp2px(AppUtil.getContext(), 10f)

            Box(
                modifier = Modifier
                    .width(width = cardW)
                    .height(height = cardH),
                contentAlignment = Alignment.TopStart
            ) {
                // The image is 355dp wide, 5dp narrower than the card.
                Image(
                    painter = painterResource(id = R.drawable.mine_card_vip),
                    contentDescription = null,
                    modifier = Modifier
                        .width(width = cardW - 5.dp)
                        .height(height = cardH + 40.dp)
                        .offset {
                            IntOffset(
                                x = dp15,
                                y = -dp10
                            )
                        },
                    contentScale = ContentScale.FillWidth
                )
                // The !! requires vipDateDesc to be non-null whenever the member card is shown.
                Text(
                    text = vipDateDesc.value!!,
                    modifier = Modifier.padding(start = 35.dp, top = 96.dp),
                    color = Color(0xFFC8BEB5),
                    fontSize = 16.sp,
                )
            }

        }
    }
}
@Composable
fun Mine2FragmentContainer() {
    // The 12dp top padding sits outside the background, leaving a gap above the rounded top
    // corners.
    Column(
        modifier = Modifier
            .padding(top = 12.dp)
            .fillMaxWidth()
            .fillMaxHeight()
            .background(
                color = Color(0xFF0E0E0E),
                shape = RoundedCornerShape(topStart = 8.dp, topEnd = 8.dp)
            ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.fillMaxWidth().height(12.dp))
        PanelGameCenter("我的")
        PanelGameItemList()
        Spacer(modifier = Modifier.fillMaxWidth().height(12.dp))
        // Modifier order matters here: the outer padding sets a 12dp side margin and a 24dp bottom
        // margin around the grey card, and the last padding insets the rows 12dp inside it.
        Column(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .padding(bottom = 24.dp)
                .fillMaxWidth()
                .background(
                    color = Color(0xFF2B2B2B),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(vertical = 0.dp, horizontal = 12.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Every row logs the same event name and "name" value, so only the "title" value tells
            // the rows apart in analytics.
            Mine2FragmentContainerItem("有事找小黑", {
                UrlRouter.go("https://m.app.example/#/customer");
                UmengManager.getInstance().onEvent("app-common-event", mapOf(
                    Pair("name", "我的-选项"),
                    Pair("title", "有事找小黑"),
                ))
            })
            // The divider colour has alpha 0x66, about 40% opacity, drawn as a 1dp strip between
            // rows.
            Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(Color(0x66CFCFCF)))
            Mine2FragmentContainerItem("关于我们", {
                UrlRouter.go("https://m.app.example/#/about");
                UmengManager.getInstance().onEvent("app-common-event", mapOf(
                    Pair("name", "我的-选项"),
                    Pair("title", "关于我们"),
                ))
            })
            Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(Color(0x66CFCFCF)))
            Mine2FragmentContainerItem("设置", {
                UrlRouter.go("https://m.app.example/#/setting");
                UmengManager.getInstance().onEvent("app-common-event", mapOf(
                    Pair("name", "我的-选项"),
                    Pair("title", "设置"),
                ))
            })
            Spacer(modifier = Modifier.fillMaxWidth().height(1.dp).background(Color(0x66CFCFCF)))
            Mine2FragmentContainerItem("特惠电影票", {
                // This row routes to a custom-scheme link rather than a web page, with the same
                // event logging as the other rows.
                UrlRouter.go("xhkkleader://wxmini?appId=YOUR_MINI_PROGRAM_ID");
                UmengManager.getInstance().onEvent(
                    "app-common-event", mapOf<String, String>(
                        Pair("name", "我的-选项"),
                        Pair("title", "特惠电影票"),
                    ))
            })
        }

    }
}
@Composable
fun Mine2FragmentContainerItem(title: String, onClick: () -> Unit) {
    // Modifier order matters here: the padding comes before clickable, so the 18dp above and below
    // the content is outside the tap area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                vertical = 18.dp,
            )
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = title,
            color = Color(0xFFCFCFCF),
            fontSize = 20.sp,
        );
        // The arrow keeps a fixed 9×18dp size, and ContentScale.Fit scales the drawable inside
        // that box without cropping.
        Image(
            painter = painterResource(id = R.drawable.mine_arrow),
            contentDescription = null,
            modifier = Modifier.width(9.dp).height(18.dp),
            contentScale = ContentScale.Fit
        )
    }
}
