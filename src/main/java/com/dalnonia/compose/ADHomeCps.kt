/*
 * Collects homeCps from HomeAllViewModel as Compose state, so a new value recomposes and re-runs
 * the check below. When it passes, a full-width image loads the entry's img. A tap opens its url
 * through UrlRouter and then reports a home-cps-click event with its name.
 */
package com.dalnonia.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.compose.foundation.shape.RoundedCornerShape

import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale

import com.dalnonia.base.model.HomeAllViewModel
import com.dalnonia.base.route.UrlRouter
import com.dalnonia.base.utils.UmengManager

/*
 * Home CPS banner, shown only when the configured entry is enabled and matches this title and index.
 */
@Composable
fun ADHomeCps(title: String, index:Int) {
    // viewModel() returns the instance scoped to the current ViewModelStoreOwner, so every banner
    // in that scope shares one homeCps.
    val model = viewModel<HomeAllViewModel>()
    val homeCps = model.homeCps.collectAsState()
    // when(true) picks the first branch that evaluates to true; a null homeCps fails the show
    // check, so nothing renders.
    fun cpsValid(): Boolean {
        return when (true) {
            (homeCps.value?.show != true) -> false
            (homeCps.value?.title != title) -> false
            (homeCps.value?.index != index) -> false
            else -> true
        }
    }
    if (cpsValid()) {
        Column(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 18.dp, vertical = 0.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Scale.FILL sets how Coil sizes the decoded image, while ContentScale.Crop fills the
            // clipped area and cuts off the overflow.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(homeCps.value?.img)
                    .scale(Scale.FILL)
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 4.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .clickable {
                        // The state is read at click time, so the latest url and name are used.
                        UrlRouter.go(homeCps.value?.url)
                        UmengManager.instance.onEvent(
                            "home-cps-click", mapOf(
                                "name" to homeCps.value?.name
                            )
                        )
                    },
                contentScale = ContentScale.Crop,
            )
        }
    }
}
