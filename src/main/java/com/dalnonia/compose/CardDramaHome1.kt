/*
 * Draws one 100dp-wide drama card for a horizontal list: a 140dp rounded cover loaded by Coil, an
 * optional "新剧" badge, and a translucent dark overlay, with a one-line title and a one-line
 * subtitle below. Taps anywhere on the column go to onClick. The title parameter is never shown;
 * it only picks which subtitle format is used. The drama fields read are coverImage, createTime,
 * title, index, type and total.
 */
package com.dalnonia.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.shape.RoundedCornerShape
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
import com.dalnonia.base.utils.TimeUtil

@Composable
fun CardDramaHome1(title:String, drama: DJXDrama, onClick: () -> Unit) {

    Column(
        Modifier
            .width(100.dp)
            .clickable { onClick.invoke() },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Spacer(modifier = Modifier.height(6.dp))

        // Children stack in declaration order: cover first, then badge, then overlay. Because the
        // overlay is the last child, it also draws over the badge. The clip keeps all three inside
        // the rounded corners.
        Box(
            modifier = Modifier
                .width(100.dp)
                .height(140.dp)
                .clip(RoundedCornerShape(8.dp)),
            contentAlignment = Alignment.TopStart
        ) {
            val ctx = LocalContext.current
            // The request is rebuilt from the current context on each recomposition, and crossfade
            // makes the cover fade in once it loads.
            val request = ImageRequest.Builder(ctx)
                .data(drama.coverImage)
                .crossfade(true)
                .build()

            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .width(100.dp)
                    .height(140.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop
            )

            //drama createTime >0 ,在30天内即显示
            if (drama.createTime > 0) {
                // The badge needs both a positive createTime and TimeUtil.isWithin30Days to return
                // true. The full-size Box with TopEnd alignment pins it to the cover's top-right
                // corner.
                if (TimeUtil.isWithin30Days(drama.createTime)) Box (
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.TopEnd
                ) {
                    Text(
                        text = "新剧",
                        modifier = Modifier.clip(RoundedCornerShape(4.dp))
                            .background(Color(0xFF10C492))
                            .padding(2.dp),
                        color = Color.White,
                        fontSize = 14.sp
                    )
                }
            }

            // This is a 20% black layer over the whole 100x140dp cover area.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.Black
                        .copy(alpha = 0.2f))
            )
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The title is limited to one line and ends in an ellipsis when it is wider than the 100dp
        // card.
        Text(
            text = drama.title.toString(),
            color = Color(0xFFCFCFCF),
            fontSize = 14.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Spacer(Modifier.height(3.dp))

        // When title is "最近观看", the subtitle shows watch progress from drama.index. Otherwise it
        // shows type and episode count, so type "Romance" with total 80 gives "Romance · 80集".
        Text(
            text = if (title =="最近观看") "观看到第${drama.index}集" else "${drama.type} · ${drama.total}集",
            color = Color(0xFF5D5D5D),
            fontSize = 12.sp,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1
        )

        Spacer(modifier = Modifier.height(6.dp))
    }
}
