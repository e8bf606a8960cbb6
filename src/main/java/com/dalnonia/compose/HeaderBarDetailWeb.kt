/*
 * Draws a 48dp-high top bar for a detail web screen, with a back arrow and label on the left and
 * an overflow icon on the right. The label reads myPayIndex from the screen's DetailViewModel, so
 * it updates whenever that value changes. Tapping the arrow or the label runs onBack, while the
 * icon passes a fixed web address to UrlRouter.go.
 */
package com.dalnonia.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.MoreVert
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dalnonia.R
import com.dalnonia.base.model.DetailViewModel
import com.dalnonia.base.route.UrlRouter

@Composable
fun HeaderBarDetailWeb(title: String, onBack: () -> Unit) {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so this bar
    // shares its DetailViewModel with other composables on the same screen that request one.
    val viewModel: DetailViewModel = viewModel()
    // collectAsState keeps collecting while this composable stays in composition, and reading
    // index.value below makes the label recompose on each new value.
    val index = viewModel.myPayIndex.collectAsState()
    // The two inner boxes overlap at full width, one aligned to the start and one to the end, so
    // the left and right content share one row without a Row.
    Box(
        modifier = Modifier
            .padding(top = 12.dp)
            .height(48.dp)
            .fillMaxWidth()
            .padding(horizontal = 18.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Box(
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterStart
        ) {
            Image(
                painter = painterResource(id = R.drawable.back_2),
                contentDescription = null,
                modifier = Modifier
                    .width(22.dp)
                    .height(22.dp)
                    .clickable { onBack.invoke() },
                contentScale = ContentScale.Crop
            )
            // The passed title is never shown. It only selects between a single space, when it
            // equals the fixed literal, and the index wrapped in two literal characters, so index
            // 3 gives 第3集.
            Text(
                text = if (title == "游戏") {
                    " "
                } else {
                    "第" + index.value + "集"
                },
                modifier = Modifier
                    .padding(start = 24.dp)
                    .clickable { onBack.invoke() },
                color =
                    Color.White,
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                lineHeight = 20.sp
            )

        }
        Box(
            modifier = Modifier
                .height(48.dp)
                .fillMaxWidth(),
            contentAlignment = Alignment.CenterEnd
        ) {
            // Tapping here ignores title and onBack and only calls UrlRouter.go with a fixed
            // address.
            Icon(
                imageVector = Icons.Outlined.MoreVert,
                contentDescription = "",
                modifier = Modifier
                    .width(22.dp)
                    .height(22.dp)
                    .clickable { UrlRouter.go("https://m.app-host.example/#/customer") },
                tint = Color.White
            )
        }
    }
}
