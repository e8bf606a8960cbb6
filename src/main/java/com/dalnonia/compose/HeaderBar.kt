/*
 * Draws a 48dp header bar with a back icon and label at the left and the given title centred
 * across the bar. Both back controls call the same onBack callback. The two full-width inner Boxes
 * share one area, so the left and centre content are placed independently of each other.
 */
package com.dalnonia.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
fun HeaderBar(
    title: String,
    onBack: () -> Unit,
) {
    // The 18dp padding on each side narrows both inner layers, so on a 360dp-wide bar they span
    // 324dp.
    Box(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
            .padding(
                start = 18.dp,
                end = 18.dp,
            ),
        contentAlignment = Alignment.TopStart,
    ) {
        Box(
            Modifier
                .height(48.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterStart,
        ) {
            // The icon and label both call onBack, so tapping either one triggers the same back
            // action.
            Image(
                painter = painterResource(id = R.drawable.back_2),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .width(22.dp)
                    .height(22.dp)
                    .clickable { onBack() },
            )
            // The enclosing Box stacks its children instead of laying them out in a row, so both
            // start at x=0. The 24dp start padding places the label after the 22dp icon with a 2dp
            // gap.
            Text(
                text = "返回",
                color = Color(0xFFCFCFCF),
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
                modifier = Modifier.padding(start = 24.dp).clickable { onBack() },
            )
        }
        // The title is centred within the full padded width rather than after the back label, so
        // it stays in the middle of the bar whatever the label's width.
        Box(
            Modifier
                .height(48.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            Text(
                text = title,
                color = Color(0xFFCFCFCF),
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp,
                modifier = Modifier.clickable { },
            )
        }
    }
}
