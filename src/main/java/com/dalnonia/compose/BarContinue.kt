/*
 * Shows a snackbar when a gray text label is tapped: the click launches a coroutine that posts a
 * message to a remembered host state, which the SnackbarHost below displays.
 */
package com.dalnonia.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.launch

@Composable
fun BarContinue() {

    val coroutineScope = rememberCoroutineScope()
    // Remembered so the click handler and the host share one state across recompositions.
    val snackbarHostState = remember { SnackbarHostState() }

    Text(
        text = "测试底部弹窗",
        color = Color(0xFFCFCFCF),
        fontSize = 14.sp,
        modifier = Modifier
            .padding(bottom = 12.dp)
            .clickable {
                // showSnackbar suspends until the snackbar is dismissed, so it runs in a coroutine
                // on a scope cancelled when this composable leaves.
                coroutineScope.launch {
                    snackbarHostState.showSnackbar("Snackbar")
                }
            }
    )
    // The host that shows this state's snackbars.
    SnackbarHost(hostState = snackbarHostState)
}
