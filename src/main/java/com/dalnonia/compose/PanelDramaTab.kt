package com.dalnonia.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * Share button over the player, top end. eventName is the screen it sits on ("recommend",
 * "detail"); the callers log the share themselves in onShare.
 */
@Composable
fun PanelDramaTab(eventName: String, onShare: () -> Unit) {
    // Only the icon takes taps, so the player underneath keeps the rest of the screen.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 48.dp, end = 18.dp),
        contentAlignment = Alignment.TopEnd
    ) {
        Icon(
            Icons.Filled.Share,
            contentDescription = "分享",
            tint = Color(0xFFCFCFCF),
            modifier = Modifier
                .size(28.dp)
                .clickable { onShare() }
        )
    }
}
