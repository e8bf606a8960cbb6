/*
 * Draws one bordered text centred in all the space it is given, so a list that failed or came back
 * empty still gives the user something to tap.
 */
package com.dalnonia.compose

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The 重新加载 button: shown when the title list or a tab's list came back empty; a tap calls noDataClick.
 */
@Composable
fun EmptyHomeTitleList(noDataClick: () -> Unit) {
    // The Column fills its parent and centres its single child on both axes, so the text sits in
    // the middle of the empty list area.
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Modifier order decides the shape: the border goes around the padded box, and clickable,
        // coming after padding, covers only the text inside that padding.
        Text(
            text = "重新加载",
            fontSize = 18.sp,
            color = Color(0xFFCFCFCF),
            modifier = Modifier
                .border(1.dp, Color(0xFF5D5D5D), RoundedCornerShape(4.dp))
                .padding(horizontal = 12.dp, vertical = 6.dp)
                .clickable { noDataClick() }
        )
    }
}
