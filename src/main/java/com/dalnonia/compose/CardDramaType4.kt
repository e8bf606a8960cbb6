/*
 * Renders a 100dp-wide clickable card for one DJXDrama. The card shows a cropped cover image with
 * a progress badge in its top-right corner and a dimming overlay. Below the cover sit a
 * single-line title and a linear progress bar. Both the badge and the bar are derived from
 * drama.index relative to drama.total: the badge as an integer percent, the bar as a float
 * fraction. Tapping the card invokes the caller's onClick.
 */
package com.dalnonia.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bytedance.sdk.djx.model.DJXDrama

@Composable
fun CardDramaType4(
    drama: DJXDrama,
    onClick: () -> Unit
) {
    // Because padding comes before clickable in the chain, the 6dp top gap lies outside the tap
    // area.
    Column(
        modifier = Modifier
            .padding(top = 6.dp)
            .width(100.dp)
            .clickable { onClick() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Box stacks its children in declaration order: the cover, then the badge layer, then the
        // translucent overlay, which is drawn last and so dims the badge as well.
        Box(
            modifier = Modifier
                .width(100.dp)
                .height(140.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            // The cover is cropped to fill 100x140dp and clipped to the same rounded shape as its
            // parent, and crossfade fades it in once Coil finishes loading.
            AsyncImage(
                model = ImageRequest.Builder(context = LocalContext.current)
                    .data(drama.coverImage)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .width(100.dp)
                    .height(140.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopEnd
            ) {
                // When index equals total, a fixed label replaces the percentage.
                if (drama.index == drama.total) {
                    Text(
                        text = "\u5df2\u770b\u5b8c",
                        color = Color(0xFFCFCFCF),
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(Color(0xFF5D5D5D))
                            .padding(2.dp),
                        fontSize = 12.sp,
                    )
                } else {
                    // Integer arithmetic truncates the percent, so index 3 of total 8 gives 300 /
                    // 8 = 37, shown after the fixed prefix as 37%.
                    Text(
                        text = "\u5df2\u770b${drama.index * 100 / drama.total}%",
                        color = Color(0xFFCFCFCF),
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(Color(0xFF5D5D5D))
                            .padding(2.dp),
                        fontSize = 12.sp,
                    )
                }
            }
            // This layer is black at 20% opacity and covers the whole 100x140dp box.
            Box(modifier = Modifier
                .fillMaxSize()
                .background(Color(0xFF000000).copy(alpha = 0.2f)))
        }
        Spacer(modifier = Modifier.height(8.dp))
        Text(
            text = drama.title.toString(),
            color = Color(0xFFCFCFCF),
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.BottomStart
        ) {
            // Converting index to Float forces float division, so 3 of 8 yields 0.375 of the bar's
            // width, and index equal to total fills it completely.
            val progress = drama.index.toFloat() / drama.total
            LinearProgressIndicator(
                modifier = Modifier
                    .padding(top = 6.dp, bottom = 8.dp)
                    .fillMaxWidth(),
                progress = progress,
                color = Color(0xFF5D5D5D),
                trackColor = Color(0x885D5D5D)
            )
        }
    }
}
