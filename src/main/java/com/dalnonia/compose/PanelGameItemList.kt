/*
 * Shows a dark strip of four game tiles taken from the user's game list. The strip is hidden when
 * the game zone is disabled or fewer than four games are available. PanelGameItemList reads the
 * list from the UserViewModel singleton and the disable flag from a GameViewModel, then hands each
 * of the first four entries to PanelGameItem. Each tile loads its icon through Coil with a
 * fallback image, overlays a player count, shows the name, and on tap routes to the game's URL and
 * logs a click event.
 */
package com.dalnonia.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dalnonia.R
import com.dalnonia.base.data.ResTouristConfig
import com.dalnonia.base.model.GameViewModel
import com.dalnonia.base.model.UserViewModel
import com.dalnonia.base.route.UrlRouter
import com.dalnonia.base.utils.UmengManager

@Composable
fun PanelGameItemList(){
    // Null entries are dropped before any size check, so a list like [a, null, b, c, d] still
    // yields four tiles.
    val gameList = UserViewModel.getInstance().sdwGameList.value?.filterNotNull();

    // 创建 ViewModel 实例
    val viewModel: GameViewModel = viewModel();
    // 监听禁用状态（返回 State<Boolean>）
    val isGameZoneDisable by viewModel.sdwDisable.collectAsState();

    // 如果游戏中心被禁用，则不渲染任何内容
    if (isGameZoneDisable) return

    // A null or empty list is handled here, because the size check below needs a non-null list.
    if (gameList.isNullOrEmpty()) return;

    // With only three games nothing is drawn, never a partial row; with five or more, only the
    // first four appear.
    if (gameList.size<4) return;

    // The strip is 360dp wide and holds four tiles of 80dp (320dp), so SpaceBetween spreads the
    // remaining 40dp over three gaps of about 13.3dp each.
    Row (
        modifier = Modifier
            .padding(horizontal = 12.dp)
            .padding(top = 12.dp)
            .width(360.dp)
            .height(104.dp)
            .background(Color(0xFF2B2B2B), RoundedCornerShape(8.dp))
            .padding(horizontal = 0.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ){
        // Indices 0 to 3 cannot go out of range because of the size check above.
        PanelGameItem(gameList[0])
        PanelGameItem(gameList[1])
        PanelGameItem(gameList[2])
        PanelGameItem(gameList[3])
    }

}

@Composable
fun PanelGameItem( sdwGameListItem: ResTouristConfig.SdwGameListItem){
    Column (
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxHeight()
            .width(80.dp)
            .clickable{
                // Adds the showHeader and showFullScreen parameters to the game's URL before
                // routing, then records the click with a fixed title and the game name.
                UrlRouter.go(sdwGameListItem.url+"&showHeader=1&showFullScreen=1")

                UmengManager.instance.onEvent("cps-item-click",
                    mapOf(
                        "title" to "游戏中心-游戏列表",
                        "name" to sdwGameListItem.name
                    )
                )
            },
     ){
       // The 64dp rounded icon area aligns its children at the bottom, so the player-count strip
       // below sits along the icon's lower edge.
       Box(
           modifier = Modifier
               .padding(top = 4.dp)
               .width(64.dp)
               .height(64.dp)
               .clip(RoundedCornerShape(8.dp)),
           contentAlignment = Alignment.BottomCenter ){

           // The request is built from the current composition's context, and the nocover drawable
           // replaces the icon when loading fails.
           val imageRequest = ImageRequest.Builder(LocalContext.current)
               .data(sdwGameListItem.icon)
               .error(R.drawable.nocover) // 加载失败显示默认图
               .crossfade(true)
               .build()
           AsyncImage(
               model =imageRequest,
               contentDescription = null,
               modifier = Modifier
                   .fillMaxSize()
                   .clip(RoundedCornerShape(8.dp)),
               contentScale = ContentScale.Crop
           )
           // Declared after the image, so this 16dp half-transparent black band is drawn on top of
           // the icon.
           Box(
               modifier = Modifier
                   .fillMaxWidth()
                   .height(16.dp)
                   .background(Color(0x80000000)),
               contentAlignment = Alignment.Center
           ){
               // For example, a player value of 1200 renders as "1200人在玩" and is cut with an
               // ellipsis if it exceeds one line.
               Text(
                   text = "${sdwGameListItem.player}人在玩",
                   color = Color(0xFFCFCFCF),
                   fontSize = 10.sp,
                   overflow = TextOverflow.Ellipsis,
                   maxLines = 1
               )
           }
       }

        Spacer(modifier = Modifier.height(6.dp))

        // The name is centered across the full 80dp tile width and limited to a single line.
        Text(
         sdwGameListItem.name,
            modifier = Modifier.fillMaxWidth(),
            color = Color(0xFFCFCFCF),
            fontSize =  14.sp,
            textAlign = TextAlign.Center,
            maxLines = 1
        )
    }

}
