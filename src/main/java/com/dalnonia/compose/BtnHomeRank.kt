/*
 * Draws a 48dp dark rounded bar holding three tappable entries, each an icon with a label beside
 * it. Each tap builds an Intent for RankActivity from the home activity held by the
 * ActivityManager singleton and passes the entry's label as the RANK_TITLE extra. It then logs the
 * same label under one shared analytics event. The three entries differ only in their label and
 * drawable.
 */
package com.dalnonia.compose

import android.content.Intent
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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
import com.dalnonia.base.utils.ActivityManager
import com.dalnonia.base.utils.UmengManager
import com.dalnonia.business.main.RankActivity

@Composable
fun BtnHomeRank() {
    // The activity is read once per composition and captured by all three click lambdas. It serves
    // both as the Intent context and as the caller of startActivity.
    val mActivity = ActivityManager.getInstance().homeActivity
    // Padding comes before background in the chain, so the rounded fill is inset 18dp from each
    // side rather than spanning the full width.
    Row(
        modifier = Modifier
            .height(48.dp)
            .fillMaxWidth()
            .padding(horizontal = 18.dp)
            .background(
                color = Color(0xFF2B2B2B),
                shape = RoundedCornerShape(8.dp)
            ),
        horizontalArrangement = Arrangement.SpaceAround, // 等间距排列
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Filling the row's height makes the whole 48dp tall strip tappable. The width wraps the
        // icon and text, so SpaceAround can share the spare width evenly around the three boxes.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .clickable {
                    val intent = Intent(mActivity, RankActivity::class.java).apply {
                        // The extra equals the visible label, so RankActivity receives exactly the
                        // string the user tapped.
                        putExtra("RANK_TITLE", "总榜")
                    }
                    mActivity.startActivity(intent)
                    // All three entries log under one event name; only the "title" value tells
                    // them apart.
                    UmengManager.getInstance().onEvent("home-tabChange", mapOf("title" to "总榜"))
                },
            contentAlignment = Alignment.CenterStart
        ) {
            Image(
                painter = painterResource(R.drawable.icon_rank1), contentDescription = null,
                modifier = Modifier
                    .width(28.dp)
                    .height(28.dp),
                contentScale = ContentScale.Crop,
            )
            // The Box stacks its children, so the text would overlap the icon. Its start padding
            // of 32dp clears the 28dp icon and leaves a 4dp gap.
            Text(
                "总榜",
                Modifier.padding(start = 32.dp),
                color = Color(0xFFCFCFCF),
                fontSize = 18.sp,
                textAlign = TextAlign.Center,
            )
        }
        // This is the second entry. It uses the same layout and click flow with the weekly label
        // and icon_rank2.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .clickable {
                    val intent = Intent(mActivity, RankActivity::class.java).apply {
                        putExtra("RANK_TITLE", "周榜")
                    }
                    mActivity.startActivity(intent)
                    UmengManager.getInstance().onEvent("home-tabChange", mapOf("title" to "周榜"))
                },
            contentAlignment = Alignment.CenterStart
        ) {
            Image(
                painter = painterResource(R.drawable.icon_rank2), contentDescription = null,
                modifier = Modifier
                    .width(28.dp)
                    .height(28.dp),
                contentScale = ContentScale.Crop,
            )
            Text(
                "周榜",
                Modifier.padding(start = 32.dp),
                color = Color(0xFFCFCFCF),
                fontSize = 18.sp,
                textAlign = TextAlign.Center
            )
        }

        // This is the third entry, with its own label and icon_rank3. Its click sends that label
        // both as the extra and in the event map.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .clickable {
                    val intent = Intent(mActivity, RankActivity::class.java).apply {
                        putExtra("RANK_TITLE", "新剧")
                    }
                    mActivity.startActivity(intent)
                    UmengManager.getInstance().onEvent("home-tabChange", mapOf("title" to "新剧"))
                },
            contentAlignment = Alignment.CenterStart
        ) {
            Image(
                painter = painterResource(R.drawable.icon_rank3), contentDescription = null,
                modifier = Modifier
                    .width(28.dp)
                    .height(28.dp),
                contentScale = ContentScale.Crop,
            )
            // The 32dp start padding keeps this label in line with the other two beside its icon.
            Text(
                "新剧",
                Modifier.padding(start = 32.dp),
                color = Color(0xFFCFCFCF),
                fontSize = 18.sp,
                textAlign = TextAlign.Center
            )
        }

    }
}
