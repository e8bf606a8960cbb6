/*
 * Draws one tappable drama card: a 100dp cover on the left and a text column on the right, all
 * read straight from the passed DJXDrama. Small badges are overlaid on the cover and at the
 * column's bottom, depending on the drama's status and, for DPDramaV2 instances, its third-party
 * flag. The only interaction is the whole-card click, which forwards to onClick.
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
fun CardDramaType3(drama: DJXDrama, title: String, index: Int, onClick: () -> Unit) {
    // Padding comes before width and height, so it acts as an outer margin: the card occupies 324
    // + 2×18 = 360dp by 140 + 2×8 = 156dp. Clipping before clickable keeps the press ripple inside
    // the rounded corners.
    Row(
        modifier = Modifier
            .padding(horizontal = 18.dp, vertical = 8.dp)
            .width(324.dp)
            .height(140.dp)
            .clip(RoundedCornerShape(8.dp))
            .clickable {
                onClick()
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Box children draw in declaration order, so any badge added after the image paints on top
        // of the cover.
        Box(
            modifier = Modifier
                .width(100.dp)
                .height(140.dp),
            contentAlignment = Alignment.TopStart) {
            // Crop scales the image to fill the whole 100×140dp area and cuts off the overflow.
            // The nocover drawable is shown when the load errors.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data("${drama.coverImage}")
                    .error(R.drawable.nocover)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxSize(),
                contentScale = ContentScale.Crop
            )
            // The status check runs first, so a drama with status 3 gets only this badge even if
            // it is a DPDramaV2 with thirdJumpOpen set. The else branch compares with == true, so
            // a null or false flag shows no badge. Its is-check smart-casts drama so the DPDramaV2
            // field can be read.
            if (drama.status == 3) {
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopEnd
                ) {
                    Text(
                        text = "待上架",
                        color = Color(0xFFCFCFCF),
                        fontSize = 14.sp,
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(Color(0xFF5D5D5D))
                            .padding(2.dp)
                    )
                }
            } else if (drama is DPDramaV2 && drama.thirdJumpOpen == true) {
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.TopEnd
                ) {
                    Text(
                        text = "第三方",
                        color = Color(0xFFCFCFCF),
                        fontSize = 14.sp,
                        modifier = Modifier
                            .clip(RoundedCornerShape(4.dp))
                            .background(Color(0xFFF96C23))
                            .padding(2.dp)
                    )
                }
            }

        }
        // After the 100dp cover and this 10dp start padding, the text column has roughly 324 − 100
        // − 10 = 214dp of width.
        Column(
            modifier = Modifier
                .padding(start = 10.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // The string templates here and below turn a null field into the literal text "null"
            // instead of failing.
            Text(
                text = "${drama.title}",
                color = Color(0xFFCFCFCF),
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines =  1
            )

            // This line shows the type and the episode total, separated by a middle dot.
            Text(
                text = "${drama.type} · ${drama.total}集",
                color = Color(0xFF5D5D5D),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines =  1,
                modifier = Modifier.padding(top =  4.dp)
            )

            // The description is capped at three lines and cut with an ellipsis so the column
            // stays within the card's 140dp height.
            Text(
                text = "${drama.desc}",
                color = Color(0xFF777777),
                fontSize = 14.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines =  3,
                modifier = Modifier.padding(top = 6.dp)
            )
            // The same status 3 test also adds a bottom label, so both badges appear together.
            // fillMaxSize inside the Column takes the leftover height, which lets BottomEnd pin
            // the label to the card's lower right corner.
            if (drama.status == 3) {
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.BottomEnd
                ) {
                    // The first padding sets the gap from the edge. The second, applied after the
                    // background, pads the text inside the grey pill.
                    Text(
                        text = "已订阅",
                        color = Color(0xFFFFFFFF),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center,
                        modifier = Modifier
                            .padding(end = 4.dp)
                            .clip(RoundedCornerShape(4.dp))
                            .background(Color(0xFF5D5D5D))
                            .padding(horizontal = 12.dp, vertical = 4.dp)
                    )
                }
            }
        }
    }
}
