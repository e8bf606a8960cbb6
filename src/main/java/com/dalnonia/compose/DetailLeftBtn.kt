/*
 * Shows a floating button in the bottom-left corner of a detail screen, built from the leftBtn
 * state held by DetailViewModel. It draws nothing while that state is null. A tap opens the
 * button's link with display flags added and logs a click event through UmengManager. The row
 * holds a Coil-loaded icon, an optional short title and a red label.
 */
package com.dalnonia.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dalnonia.R
import com.dalnonia.base.data.DetailLeftBtn
import com.dalnonia.base.model.DetailViewModel
import com.dalnonia.base.route.UrlRouter
import com.dalnonia.base.utils.UmengManager

@Composable
fun DetailLeftBtn() {
    // viewModel() returns the instance scoped to the nearest ViewModelStoreOwner, so other
    // composables on the same screen see the same leftBtn.
    val detailViewModel:DetailViewModel = viewModel();
    // collectAsState recomposes this function each time leftBtn emits a new value.
    val leftBtn by detailViewModel.leftBtn.collectAsState();
    if(leftBtn == null) {
        return;
    }
    Box(modifier = Modifier
        .fillMaxSize(), contentAlignment = Alignment.BottomStart){
        // Modifier order matters: the outer padding stays untinted and unclickable, clip rounds
        // the translucent fill, and clickable sits inside the 6dp inner padding.
        Row(
            Modifier
                .padding(start = 12.dp, end = 0.dp, top = 0.dp, bottom = 126.dp)
                .clip(RoundedCornerShape(8.dp))
                .height(60.dp).background(Color(0x99000000)).padding(6.dp)
                .clickable {
                // The flags are added with a leading "&", so leftBtnLink is expected to already
                // carry a query string.
                UrlRouter.go(leftBtn?.leftBtnLink +"&showHeader=1&showFullScreen=1")
                    UmengManager.getInstance().onEvent("cps-item-click",
                        mapOf(
                            "title" to "游戏-详情-左边按钮",
                            "name" to leftBtn?.leftBtnTitle, "id" to leftBtn?.id, )
                    )

            },horizontalArrangement = Arrangement.Start,verticalAlignment = Alignment.CenterVertically) {
            // If the icon fails to load, Coil shows the nocover drawable in its place.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(leftBtn?.leftBtnIcon)
                    .error(R.drawable.nocover)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.height(48.dp).width(48.dp).clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop)
            // A local copy lets the null check smart-cast, and take(8) trims a 12-character title
            // to its first 8 characters.
            val leftBtnTitle = leftBtn?.leftBtnTitle;
            if(leftBtnTitle != null) {
                Text(modifier = Modifier.padding(start = 12.dp),
                    text = leftBtnTitle.take(8),
                    color = Color(0xFFFFFFFF),
                    fontSize = 14.sp,
                    textAlign = TextAlign.Center,
                    lineHeight = 14.sp,
                )
            }
            // The fixed label is used only when leftBtnText is null.
            val leftBtnText = leftBtn?.leftBtnText ?: "点击进入"
            Text(modifier = Modifier.padding(start = 12.dp).clip(RoundedCornerShape(4.dp)).background(Color(0xFFF72B52)).padding(horizontal = 4.dp, vertical = 2.dp),
                text = leftBtnText ,
                color = Color(0xFFFFFFFF),
                fontSize = 14.sp,
                lineHeight = 14.sp)
        }
    }

}
