/*
 * Renders a dark, rounded game-center banner row. Tapping it opens the URL held in UserViewModel's
 * shanDianWanUrl and logs a cps-item-click event through UmengManager. GameViewModel's sdwDisable
 * flow decides whether anything is drawn at all. When the banner is shown, a random tip and a
 * random button label are picked, and those same values are both displayed and sent with the
 * event. Tapping the row and tapping its button navigate the same way and differ only in the
 * logged title.
 */
package com.dalnonia.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dalnonia.R
import com.dalnonia.base.model.GameViewModel
import com.dalnonia.base.model.UserViewModel
import com.dalnonia.base.route.UrlRouter
import com.dalnonia.base.utils.UmengManager
import kotlin.random.Random

@Composable
fun PanelGameCenter(from: String) {
    // viewModel() returns the GameViewModel scoped to the current ViewModelStoreOwner, so
    // sdwDisable is shared with other composables under that owner.
    val model:GameViewModel = viewModel()
    // collectAsState recomposes this panel whenever the disabled flag emits a new value.
    val sdwDisable by model.sdwDisable.collectAsState()
    // The panel is hidden entirely while the game center is disabled
    if (sdwDisable){
        return
    }
    val tips = arrayOf(
        "快来放松一下吧～",
        "小黑邀请游玩～",
        "小黑邀你游玩～"
    )
    // The tip is picked on every run of this function, not inside remember, so a recomposition can
    // show a different tip; index always falls in 0 until 3.
    val index = Random.nextInt(tips.size)
    val btns = arrayOf(
        "点击就玩",
        "查看全部",
        "进入主页",
        "免下载玩"
    )
    // The button label is picked the same way over four labels, so indexBtn is 0 to 3, and the
    // logged btnText always matches the label that composition shows.
    val indexBtn = Random.nextInt(btns.size)
    // Modifier order matters here. The first two paddings act as outer margins around the 360x80
    // dp box: 18 dp on the sides and 6 dp at the bottom for 剧场, otherwise 12 dp and 0 dp. The
    // background fills the box, and the inner 12 dp padding comes before clickable, so the tap
    // area is the content region inside that inset.
    Row(
        modifier = Modifier
            .padding(horizontal = if(from == "剧场"){ 18.dp } else { 12.dp})
            .padding(bottom = if(from == "剧场"){ 6.dp } else { 0.dp})
            .width(360.dp)
            .height(80.dp)
            .background(Color(0xFF2B2B2B), shape = RoundedCornerShape(8.dp))
            .padding(horizontal = 12.dp)
            .clickable {
                // The URL is read from the singleton's current value at tap time, not captured at
                // composition.
                UrlRouter.go(UserViewModel.getInstance().shanDianWanUrl.value)
                UmengManager.getInstance().onEvent(
                    "cps-item-click",
                    mapOf("title" to "游戏中心", "from" to from, "tips" to tips[index], "btnText" to btns[indexBtn])
                )
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon is a fixed 50x36 dp box; Crop fills it and trims any overflow.
        Image(
            painter = painterResource(id = R.drawable.icon_game),
            contentDescription = null,
            modifier = Modifier
                .width(50.dp)
                .height(36.dp),
            contentScale = ContentScale.Crop
        )
        // The text column is fixed at 120 dp including its 10 dp start padding, and single-line
        // ellipsis keeps a long tip from pushing the button aside.
        Column(
            modifier = Modifier
                .fillMaxHeight()
                .width(120.dp)
                .padding(start = 10.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "游戏中心",
                color = Color(0xFFCFCFCF),
                modifier = Modifier,
                fontSize = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
            Text(
                text = tips[index],
                color = Color(0xFFCFCFCF),
                modifier = Modifier.padding(top = 10.dp),
                fontSize = 12.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(120.dp)
                .padding(5.dp),
            contentAlignment = Alignment.Center,
        ) {
            // The button handles its own taps, so the row's clickable does not also fire; the
            // logged title marks the button as the source.
            Button(
                onClick = {
                    UrlRouter.go(UserViewModel.getInstance().shanDianWanUrl.value)
                    UmengManager.getInstance().onEvent(
                        "cps-item-click",
                        mapOf("title" to "游戏中心-按钮", "from" to from, "tips" to tips[index], "btnText" to btns[indexBtn])
                    )
                },
                modifier = Modifier
                    .height(40.dp)
                    .width(120.dp),
                colors = ButtonDefaults.buttonColors(
                    containerColor = Color(0xBB494949),
                ),
                contentPadding = PaddingValues(
                    start = 0.dp,
                    top = 0.dp,
                    end = 0.dp,
                    bottom = 0.dp
                ),
            ) {
                // The button's zero content padding leaves its full 120x40 dp for this one-line
                // label.
                Text(
                    text = btns[indexBtn],
                    color = Color(0xFFCFCFCF),
                    modifier = Modifier,
                    fontSize = 14.sp,
                    maxLines = 1,
                )
            }
        }
    }
}
