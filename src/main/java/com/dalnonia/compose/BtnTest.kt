/*
 * Draws one rounded dark bar holding an icon with a label beside it, both stacked in a single Box.
 */
package com.dalnonia.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalnonia.R

@Composable
fun BtnTest() {
    // Padding comes before background, so the rounded fill is inset 18dp from each side instead of
    // spanning the full width.
    Row(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .background(Color(0xFF2B2B2B), RoundedCornerShape(8.dp)),
        horizontalArrangement = Arrangement.SpaceAround,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // As the Row's only child, SpaceAround gives it equal space on both sides, centering it;
        // fillMaxHeight makes the full 48dp height touchable.
        Box(modifier = Modifier
            .fillMaxHeight()
            .clickable {

            },
            contentAlignment = Alignment.CenterStart
        ) {
            // Drawn first, the icon sits underneath the text, pinned to the start by CenterStart.
            Image(
                painter = painterResource(id = R.drawable.icon_rank3),
                contentDescription = null,
                modifier = Modifier
                    .width(28.dp)
                    .height(28.dp),
                contentScale = ContentScale.Crop
            )

            // Box overlaps its children, so the 32dp start padding pushes the label past the 28dp
            // icon, leaving a 4dp gap.
            Text(
                text = "测试按钮",
                modifier = Modifier
                    .padding(start = 32.dp),
                color = Color(0xFFCFCFCF),
                textAlign = TextAlign.Center,
                fontSize = 18.sp
            )
        }

    }
}
