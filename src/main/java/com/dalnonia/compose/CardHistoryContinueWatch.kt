/*
 * Shows a "continue watching" card for the last watched history entry, driven by three observable
 * values on HomeAllViewModel. The composable collects them and draws nothing while the new-user
 * card is showing or after the history card has been closed. Otherwise it lays out a cover, a
 * title, an episode line, a button and a close icon in one 360 by 100 dp row. The button opens the
 * detail for the entry and the icon logs an analytics event, and both then call closeHistoryCW on
 * the model.
 */
package com.dalnonia.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dalnonia.R
import com.dalnonia.base.model.HomeAllViewModel
import com.dalnonia.base.utils.UmengManager

/**
 * With no argument, viewModel() supplies the model tied to the current ViewModelStoreOwner, so
 * this card reads the same instance as other screens that use that owner.
 */
@Composable
fun CardHistoryContinueWatch(
    model : HomeAllViewModel = viewModel(),
) {
    // All three values are collected before the early returns, so a later change to any of them
    // still triggers recomposition and can bring the card back.
    val showNewUserCW by model.showNewUserCW.collectAsState()

    val showHistoryCW by model.showHistoryCW.collectAsState()
    val infoHistoryCW by model.infoHistoryCW.collectAsState()

    // 新用户卡片显示中或历史卡片已关闭时不显示
    if ( showNewUserCW ) {
        return
    }
    if ( !showHistoryCW ) {
        return
    }
    
    Column(
        modifier = Modifier
            .width(360.dp)
            .height(100.dp)
            .background(Color(0xEE0E0E0E))
            .clickable(onClick = {
             }),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .width(360.dp)
                .height(100.dp)
                .padding(10.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // The cover is cropped to fill an 80 dp square with 8 dp rounded corners, and it fades
            // in once loaded.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(infoHistoryCW?.coverImage) // 图片 URL
                    .crossfade(true) // 淡入效果
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .width(80.dp)
                    .height(80.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )
            Column(
                modifier = Modifier
                    .height(80.dp)
                    .width(120.dp)
                    .padding(start = 10.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                // If infoHistoryCW is null, Kotlin string templates render the literal text null
                // here and in the episode line below.
                Text(
                    text = "${infoHistoryCW?.title}",
                    color = Color(0xFFCFCFCF),
                    fontSize = 16.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
                Text(
                    text = "上次观看到第${infoHistoryCW?.index}集",
                    modifier = Modifier.padding(top = 10.dp),
                    color = Color(0xFFCFCFCF),
                    fontSize = 12.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            // Widths add up to the row: 80 image + 120 text column + 120 button box + 20 icon =
            // 340 dp, plus 10 dp padding on each side = 360 dp.
            Box(
                modifier = Modifier
                    .height(80.dp)
                    .width(120.dp)
                    .padding(5.dp),
                contentAlignment = Alignment.Center
            ){
                // The click needs infoHistoryCW to be non-null, because the !! throws a
                // NullPointerException otherwise. The detail is opened with the source label
                // first, and only then is the card closed.
                Button(
                    onClick = {
                        model.entryDetail("历史卡片-继续观看", infoHistoryCW!!)
                        model.closeHistoryCW()
                    },
                    modifier = Modifier
                        .height(40.dp)
                        .width(120.dp),
                    colors = ButtonDefaults.buttonColors(),
                    contentPadding = PaddingValues(0.dp)
                ) {

                }
            }
            // Closing comes before the analytics call, and the logged title may be null when there
            // is no history entry.
            Image(
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp)
                    .clickable(onClick = {
                        model.closeHistoryCW()
                        UmengManager.getInstance().onEvent("app-common-event", mapOf("name" to "历史卡片-关闭icon", "title" to infoHistoryCW?.title))
                    }),
                painter = painterResource(id = R.drawable.icon_close2),
                contentDescription = null,
                contentScale = ContentScale.Crop,
            )
        }
    }
}
