/*
 * Draws one fixed-size drama card as a rounded row: a numbered rank badge, a cover image loaded
 * from the network, then a title, a subtitle line and a synopsis. Every value is fixed in the code
 * and the composable takes no parameters, so each call draws the same card. The preview function
 * below calls it so the layout shows in the IDE preview pane.
 */
package com.dalnonia.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.dalnonia.R

@Composable
fun CardDramaType(){
    // The 18 dp padding is applied before the size, so it sits outside the 324 by 140 dp card. The
    // clip comes after the size, so the rounded corners also cut the cover image drawn inside.
    Row(
        modifier = Modifier
            .padding(18.dp)
            .width(324.dp)
            .height(140.dp)
            .clip(RoundedCornerShape(8.dp)),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Rank badge: number drawn over the badge icon
        Box(

            modifier = Modifier
                .width(48.dp)
                .fillMaxHeight(),
            contentAlignment = Alignment.TopCenter
        ) {
            // Crop makes the badge drawable fill the 48 dp square, trimming any part that does not
            // fit.
            Image(
                painterResource(id = R.drawable.icon_num1),
                contentDescription = null,
                contentScale = ContentScale.Crop,
                modifier = Modifier
                    .width(48.dp)
                    .height(48.dp)
            )
            // This text comes after the Image, so the Box paints it on top. TopCenter places it
            // over the badge's upper middle.
            Text(
                text = "1",
                color = Color(0xFFCFCFCF),
                fontSize = 22.sp
            )

        }
        // ImageRequest.Builder needs a Context, so it is read from the composition. The crossfade
        // fades the cover in once loading finishes.
        val context = LocalContext.current
        val imageRequest = ImageRequest.Builder(context)
            .data("https://content.volccdn.com/obj/feedcoop/skit/0547.jpg")
            .crossfade(true)
            .build()
        // The cover is 140 dp tall, the same as the card, so Crop fills the full height.
        AsyncImage(
            model = imageRequest,
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier
                .width(100.dp)
                .height(140.dp)
        )

        // The Column has no width of its own, so it gets what the Row leaves: 324 − 48 − 100 = 176
        // dp. After 10 dp of padding on each side, that gives 156 dp for text.
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // One line with an ellipsis, so a long title cannot push the lines below it down.
            Text(
                text = "标题",
                color = Color(0xFFCFCFCF),
                fontSize = 16.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            Text(
                text = "古言 · 100集",
                color = Color(0xFF5D5D5D),
                fontSize = 12.sp,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(top = 4.dp)
            )
            // The synopsis is limited to three lines. At 156 dp wide this long text overflows and
            // ends in an ellipsis.
            Text(
                text = "李不凡学得一身好医术，下山行医并完成所指配的婚约。李不凡辗转至唐家，却意外卷入唐家双胞胎姐妹的争夺漩涡中。在面李不凡学得一身好医术，下山行医并完成所指配的婚约。李不凡辗转至唐家，却意外卷入唐家双胞胎姐妹的争夺漩涡中。在面",
                color = Color(0xFFCFCFCF),
                fontSize = 14.sp,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier.padding(top = 10.dp)
            )
        }

    }
}
@Preview(showBackground = true)
@Composable
fun CardDramaTypePreview(){
    // The preview has no parameters to supply, so it draws the card exactly as defined.
    CardDramaType()
}
