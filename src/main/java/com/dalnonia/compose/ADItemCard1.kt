/*
 * Embeds a layout inflated through view binding into Compose, full width inside a column with 18dp
 * horizontal padding and a 2dp gap above it.
 */
package com.dalnonia.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidViewBinding
import com.dalnonia.databinding.HomeAllAdFragmentLayoutBinding

@Composable
fun ADItemCard1() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 18.dp, vertical = 0.dp)
    ) {
        Spacer(modifier = Modifier.height(2.dp))
        // Compose calls inflate once to create the binding and keeps that view while this call
        // stays in the composition.
        AndroidViewBinding(HomeAllAdFragmentLayoutBinding::inflate, modifier = Modifier.fillMaxWidth() ,update = {
        }
        )
    }
}
