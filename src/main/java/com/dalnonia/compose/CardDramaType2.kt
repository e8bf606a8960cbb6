/*
 * Draws one fixed-size drama card: a 100 by 140 dp cover with an optional corner badge on the
 * left, and a text column on the right with the title, a type and episode-count line, the
 * description and one action button in the bottom-right corner. Everything shown comes from the
 * DJXDrama passed in. The card keeps no state and only forwards taps through its three callbacks.
 * A status of 3 selects the grey badge and the subscribe button. Any other status shows the orange
 * badge only for a DPDramaV2 whose thirdJumpOpen is true, and shows the follow button unless title
 * is the excluded string.
 */
package com.dalnonia.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bytedance.sdk.djx.model.DJXDrama
import com.dalnonia.R
import com.dalnonia.base.data.DPDramaV2

@Composable
fun CardDramaType2(
    drama: DJXDrama,
    title: String,
    index: Int,
    onClick: () -> Unit,
    onSubscribe: () -> Unit,
    onFollow: () -> Unit
) {
    // Padding comes before width and height, so the 18 by 8 dp margin lies outside the 324 by 140
    // dp card. Clip comes before clickable, so the tap area and ripple keep the rounded corners.
    Row(
        modifier = Modifier
            .padding(horizontal = 18.dp, vertical = 8.dp)
            .width(324.dp)
            .height(140.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable { onClick() },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // The cover takes 100 of the card's 324 dp width, which leaves 224 dp for the column, or
        // 214 dp of text width once the column's 10 dp start padding is taken off.
        Box(modifier = Modifier
            .width(100.dp)
            .height(140.dp),) {
            // Crop scales the image to cover the whole 100 by 140 dp box and cuts off the overflow
            // instead of letting it letterbox. If the load fails, the nocover drawable is shown
            // instead.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data("${drama.coverImage}")
                    .error(R.drawable.nocover)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
            // Inside run, status reads drama.status. The badge Box is drawn after the image, so it
            // sits on top of the cover.
            drama.run {
                if (status == 3) {
                    Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopEnd) {
                        Text(
                            text = "待上架",
                            modifier = Modifier
                                .clip(RoundedCornerShape(4.dp))
                                .background(Color(0xFF5D5D5D))
                                .padding(2.dp),
                            fontSize = 14.sp,
                            color = Color(0xFFCFCFCF)
                        )
                    }
                } else {
                    // The is-check smart-casts drama so thirdJumpOpen can be read. Comparing with
                    // true means a value that is not exactly true shows no badge.
                    if(drama is DPDramaV2 && drama.thirdJumpOpen == true){
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopEnd) {
                            Text(
                                text = "第三方",
                                modifier = Modifier
                                    .clip(RoundedCornerShape(4.dp))
                                    .background(Color(0xFFF96C23))
                                    .padding(2.dp),
                                fontSize = 14.sp,
                                color = Color(0xFFCFCFCF)
                            )
                        }
                    }
                }
            }
        }
        Column(
            modifier = Modifier.padding(start = 10.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "${drama.title}",
                color = Color(0xFFCFCFCF),
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis, maxLines = 1
            )
            // The type and the episode count share one line, for example type "X" with total 80
            // gives "X · 80集".
            Text(
                text = "${drama.type} · ${drama.total}集",
                modifier = Modifier.padding(top = 4.dp),
                color = Color(0xFF5D5D5D),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis, maxLines = 1
            )
            // Up to three lines fit here; anything longer ends in an ellipsis.
            Text(
                text = "${drama.desc}",
                modifier = Modifier.padding(top = 6.dp),
                color = Color(0xFF777777),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis, maxLines = 3
            )
            // fillMaxSize takes the column height left over below the texts, so BottomEnd pins the
            // button to the card's bottom-right corner.
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomEnd){
                drama.run {
                    if (status == 3) {
                        // The click handler comes before the inner 12 by 4 dp padding, so the whole
                        // pill reacts to taps.
                        Text(
                            text = "订阅上架",
                            modifier = Modifier
                                .padding(end = 4.dp)
                                .clip(RoundedCornerShape(4.dp))
                                .background(Color(0xBB494949))
                                .clickable { onSubscribe() }
                                .padding(horizontal = 12.dp, vertical = 4.dp),
                            fontSize = 14.sp,
                            color = Color(0xFFCFCFCF),
                            textAlign = TextAlign.Center
                        )
                    }
                }
                // Both buttons would share the BottomEnd slot, so status 3 shows only the subscribe
                // button.
                if(title != "搜索自有" && drama.status != 3){
                    // The follow button is hidden when title equals "搜索自有", so the caller's title
                    // string decides whether it appears. Its modifier chain has the same order as
                    // the subscribe pill, so the whole pill takes taps.
                    Text(
                        text = "追剧",
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(Color(0xBB494949))
                            .clickable { onFollow() }
                            .padding(horizontal = 12.dp, vertical = 4.dp),
                        fontSize = 14.sp,
                        color = Color(0xFFCFCFCF),
                        textAlign = TextAlign.Center
                    )
                }
            }
        }
    }
}
