/*
 * Draws the profile grid in Compose. MineGrid lays out two rows of four equally weighted
 * MineGridItem cells, each showing an icon and a one-line label. Every cell carries a 1-based
 * index computed from its row and column. The click handler picks the UrlRouter destination by
 * that index and then reports an analytics event with the label and index. MineGridAdaptation
 * previews the grid with density rescaled from the device's screen width.
 */
package com.dalnonia.business.main

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import com.dalnonia.R
import com.dalnonia.base.route.UrlRouter
import com.dalnonia.base.utils.UmengManager

class MineGridCompose

/**
 * One clickable grid cell: an icon above a single-line label, centered in a box that fills the
 * width given by the caller's modifier. The index alone decides where a click goes, so the same
 * icon and text can lead to different pages.
 */
@Composable
fun MineGridItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    text: String,
    index: Int
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = MaterialTheme.shapes.small)
            .clickable {
                // Indexes 1 to 4 open web pages and 5 to 8 open app deep links; any other index
                // falls back to the first page's address without the showHeader parameter.
                when (index) {
                    1 -> {
                        UrlRouter.go("https://h5.example/duoshaohengcaiyun/index?channel=sw_yf5q_00001&showHeader=1")
                    }

                    2 -> {
                        UrlRouter.go("https://h5.example/jingpinbaziyinyuan/index?channel=sw_yf5q_00001&showHeader=1")
                    }

                    3 -> {
                        UrlRouter.go("https://h5.example/mlllongnianyuncheng/tgindex?channel=sw_yf5q_00001&showHeader=1")
                    }
                    4 -> {
                        UrlRouter.go("https://h5.example/yishengbazixiangpi/index?channel=sw_yf5q_00001&showHeader=1")
                    }
                    5 -> {
                        UrlRouter.go("snssdk1128://lynxview?surl=https%3A%2F%2Flf-dy-sourcecdn-tos.bytegecko.com%2Fobj%2Fbyte-gurd-source%2F1325%2Fgecko%2Fresource%2Ffe_lynx_distribution_landing%2Fapp%2Ftemplate.js&hide_nav_bar=1&hide_status_bar=1&token=YOUR_TOKEN_1&distribution_ab=1")
                    }
                    6 -> {
                        UrlRouter.go("snssdk1128://lynxview?surl=https%3A%2F%2Flf-dy-sourcecdn-tos.bytegecko.com%2Fobj%2Fbyte-gurd-source%2F1325%2Fgecko%2Fresource%2Ffe_lynx_distribution_landing%2Fapp%2Ftemplate.js&hide_nav_bar=1&hide_status_bar=1&token=YOUR_TOKEN_2")
                    }
                    7 -> {
                        UrlRouter.go("snssdk1128://lynxview?surl=https%3A%2F%2Flf-dy-sourcecdn-tos.bytegecko.com%2Fobj%2Fbyte-gurd-source%2F1325%2Fgecko%2Fresource%2Ffe_lynx_distribution_landing%2Fapp%2Ftemplate.js&hide_nav_bar=1&hide_status_bar=1&token=YOUR_TOKEN_3&distribution_ab=1&alliance_distribution=1")
                    }
                    8 -> {
                        UrlRouter.go("snssdk1128://lynxview?surl=https%3A%2F%2Flf-dy-sourcecdn-tos.bytegecko.com%2Fobj%2Fbyte-gurd-source%2F1325%2Fgecko%2Fresource%2Ffe_lynx_distribution_landing%2Fapp%2Ftemplate.js&hide_nav_bar=1&hide_status_bar=1&token=YOUR_TOKEN_4&distribution_ab=1&alliance_distribution=1")
                    }
                    else -> {
                        UrlRouter.go("https://h5.example/duoshaohengcaiyun/index?channel=sw_yf5q_00001")
                    }
                }

                // The event is sent after the UrlRouter call for every index, the fallback
                // included.
                UmengManager.instance.onEvent(
                    "mine-grid-clickItem",
                    mapOf(
                        "text" to text,
                        "index" to index
                    )
                )
            },
        contentAlignment = Alignment.Center
    ) {


        // The column holds a 48dp cropped icon, a 4dp gap and the label; maxLines 1 with softWrap
        // off cuts a long label with an ellipsis instead of wrapping it.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp),
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = text,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                softWrap = false,
                color = Color(0xFF161818),
            )
        }

    }
}

@Composable
fun MineGrid() {
    // A LazyColumn with a fixed count of 2 produces the two rows and gives the grid its vertical
    // container.
    LazyColumn {
        items(
            count = 2,
        ) {
            // The first row gets 23dp of top padding and the second 10dp, so the gap between rows
            // matches the 10dp spacing between cells.
            Row(
                modifier = Modifier.padding(
                    start = 20.dp, end = 20.dp, top = if (it == 0) {
                        23.dp
                    } else {
                        10.dp
                    },
                ),
                horizontalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                // Each row repeats the same four icons and labels. The index is row * 4 + column,
                // so row 0 gives 1 to 4 and row 1 gives 5 to 8; for example, the third cell of the
                // second row is 1 * 4 + 3 = 7.
                MineGridItem(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.my_grid_area_v2_1,
                    text = "超准运程",
                    index = it * 4 + 1
                )
                MineGridItem(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.my_grid_area_v2_2,
                    text = "精品八字",
                    index = it * 4 + 2
                )
                MineGridItem(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.my_grid_area_v2_3,
                    text = "名利双收",
                    index = it * 4 + 3
                )
                MineGridItem(
                    modifier = Modifier.weight(1f),
                    iconRes = R.drawable.my_grid_area_v2_4,
                    text = "随机测算",
                    index = it * 4 + 4
                )
            }
        }

    }
}

@Composable
@Preview(widthDp = 375)
fun MineGridAdaptation() {
    val ctx = LocalContext.current
    // The density is recomputed from the real screen width, for example 1080 px / 360 = 3.0 px per
    // dp, so the grid's dp sizes scale with the width. The font scale is carried over from the
    // current density.
    val dm = ctx.resources.displayMetrics
    val prevDensity = LocalDensity.current
    // Scale density so that 360dp spans the full screen width
    CompositionLocalProvider(
        LocalDensity provides Density(dm.widthPixels / 360f, prevDensity.fontScale), content = { MineGrid() }
    )
}
