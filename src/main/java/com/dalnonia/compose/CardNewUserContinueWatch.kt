/*
 * Draws a dark 360 by 100 dp continue-watching card from two state values of HomeAllViewModel: a
 * show flag and the drama info. When the flag is false nothing is drawn. Otherwise a row holds the
 * cover, the title, a fixed tagline, an action button and a close icon. Both the button and the
 * icon set the HOME_UNDERTAKE_DRAMA preference to true and call closeNewUserCW. The button first
 * opens the drama detail through the model, while the icon logs an analytics event instead.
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
import com.bytedance.sdk.djx.model.DJXDrama
import com.dalnonia.R
import com.dalnonia.base.model.HomeAllViewModel
import com.dalnonia.base.utils.SPUtil
import com.dalnonia.base.utils.UmengManager

/// 继续观看 小卡片
@Composable
fun CardNewUserContinueWatch(model: HomeAllViewModel = viewModel()) {
    // Both flows are collected before the early return, so the card recomposes whenever the model
    // changes either value; info may be null, so later reads use the safe-call operator.
    val show by model.showNewUserCW.collectAsState()
    val info by model.infoNewUserCW.collectAsState()
    // Returning early emits no layout at all, so the hidden card takes up no space.
    if (!show) return
    Column(
        modifier = Modifier
            .width(360.dp)
            .height(100.dp)
            .background(Color(0xDD0E0E0E))
            .clickable  { },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        // A row padding of 10 dp leaves 340 by 80 dp inside. The children add up to 80 image + 120
        // text column + 120 button box + 20 close icon = 340, so they fill the width exactly, and
        // each 80 dp height matches the inner height.
        Row(
            modifier = Modifier
                .width(360.dp)
                .height(100.dp)
                .padding(10.dp),

            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Coil loads the cover image asynchronously with a crossfade. Crop fills the 80 dp
            // square, and the 8 dp rounded clip trims its corners.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(info?.coverImage)
                    .crossfade(true).build(),
                contentDescription = null,
                modifier = Modifier
                    .width(80.dp)
                    .height(80.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
            Column(
                modifier = Modifier.height(80.dp).width(120.dp).padding(start = 10.dp),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is limited to one line with an ellipsis, so a long title stays within
                // the 110 dp left after the column's 10 dp start padding.
                Text(
                    "${info?.title}",
                    color = Color(0xFFCFCFCF),
                    fontSize = 16.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    "免费看到大结局",
                    modifier = Modifier
                        .padding(top = 10.dp), // 间距
                    color = Color(0xFFCFCFCF),
                    fontSize = 12.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }

            Box(
                modifier = Modifier
                    .height(80.dp).width(120.dp)
                    .padding(  5.dp),
                contentAlignment = Alignment.Center
            ) {

                // entryDetail receives a source label and the drama info. The preference is
                // written and the card closed only after the detail entry is requested.
                Button(
                    onClick = {
                        model.entryDetail("承接投放-继续观看",info!!)
                        SPUtil.put("HOME_UNDERTAKE_DRAMA",true)
                        model.closeNewUserCW()
                    },
                    modifier = Modifier
                        .height(40.dp).width(120.dp),
                    colors = ButtonDefaults.buttonColors(),
                    contentPadding = PaddingValues(0.dp)
                ) {

                }
            }

            Image(
                painter = painterResource(R.drawable.icon_close2),
                contentDescription = null,
                modifier = Modifier
                    .width(20.dp)
                    .height(20.dp).clickable {
                        // The icon path skips entryDetail but sets the same preference. It also
                        // reports the icon label and the current title to UmengManager under the
                        // common event name.
                        model.closeNewUserCW()
                        SPUtil.put("HOME_UNDERTAKE_DRAMA",true)
                        UmengManager.instance.onEvent("app-common-event", mapOf("name" to "承接投放-关闭icon", "title" to info?.title))
                    },
                contentScale = ContentScale.Crop
            )

        }


    }
}
