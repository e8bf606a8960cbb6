/*
 * Draws one row of a ranked drama list as a fixed 344 by 140 dp card: a rank badge, the cover
 * image, then the title, type and episode count, description and a follow label. Everything shown
 * is read from the DJXDrama passed in, and the zero-based index decides the badge. The composable
 * keeps no state of its own and only calls back. Tapping anywhere on the card calls onClick, while
 * the follow label calls onFollow instead.
 */
package com.dalnonia.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.bytedance.sdk.djx.model.DJXDrama
import com.dalnonia.R

@Composable
fun CardDramaType1(drama: DJXDrama, index: Int, onClick: () -> Unit, onFollow: () -> Unit) {
    // The padding comes before width, clip and clickable, so the 8 dp margin sits outside the 344
    // dp card and does not respond to taps. Clipping before clickable keeps the click ripple
    // inside the rounded corners.
    Row(
        modifier = Modifier
            .padding(horizontal = 8.dp, vertical = 8.dp)
            .width(344.dp)
            .height(140.dp)
            .clip(shape = RoundedCornerShape(8.dp))
            .clickable(onClick =onClick),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Rank badge: images for the top three, a number for the rest
        Box(
            modifier = Modifier
                .width(32.dp)
                .fillMaxHeight(),
            contentAlignment = Alignment.TopCenter
        ) {
            // Any index below 3 takes the image branch. A negative index would also land here and
            // fall through to the third icon.
            if (index < 3) {
                Image(
                    painter = painterResource(
                        id = when (index) {
                            // The when maps 0, 1 and anything else to the three badge drawables in
                            // that order.
                            0 -> R.drawable.icon_num1
                            1 -> R.drawable.icon_num2
                            else -> R.drawable.icon_num3
                        }
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .width(32.dp)
                        .height(32.dp),
                    contentScale = ContentScale.Crop
                )
            } else {
                // The rank is shown one-based, so index 3 is drawn as "4".
                Text(
                    text = (index + 1).toString(),
                    color = Color(0xddcfcfcf),
                    fontSize = 22.sp,
                    fontStyle = FontStyle.Italic,
                )
            }
        }

        // The image is loaded asynchronously from the cover string and fades in once it loads. It
        // is 140 dp tall, so it fills the full card height.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(drama.coverImage.toString())
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .padding(start = 6.dp)
                .width(100.dp)
                .height(140.dp),
            contentScale = ContentScale.Crop,
        )
        // The Row measures its children in order, so the column gets what is left of the width.
        // That is 344 − 32 − 106 = 206 dp, which leaves 186 dp for text after its 20 dp of
        // horizontal padding.
        Column(
            modifier = Modifier.padding(horizontal = 10.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = drama.title.toString(),
                color = Color(0xffcfcfcf),
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The type and the total are joined with a middle dot and a fixed suffix. For example,
            // type "X" and total 80 give "X · 80集".
            Text(
                text = "${drama.type} · ${drama.total}集",
                modifier = Modifier.padding(top = 4.dp),
                color = Color(0xff5d5d5d),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            // The description may wrap to a second line before it is cut off with an ellipsis.
            Text(
                text = drama.desc.toString(),
                modifier = Modifier.padding(top = 6.dp),
                color = Color(0xff777777),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2
            )
            // fillMaxSize takes up all the height left below the texts. Because the content is
            // aligned BottomEnd, the follow label is pinned to the card's bottom-right corner.
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.BottomEnd
            ) {
                // clickable comes before the inner padding, so the whole visible label calls
                // onFollow.
                Text(
                    text = "追剧",
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .clip(shape = RoundedCornerShape(4.dp))
                        .background(color = Color(0xbb494949))
                        .clickable(onClick =onFollow)
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                    color = Color(0xffcfcfcf),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
