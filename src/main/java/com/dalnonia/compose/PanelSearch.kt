/*
 * Draws a full-width, rounded search box in a centered column that cannot be typed into. Its value
 * stays empty and input is ignored, so it works only as a tappable button styled as a text field.
 * A tap opens SearchActivity from the activity held by ActivityManager, then passes an event name
 * and a title map to UmengManager.
 */
package com.dalnonia.compose

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Search
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dalnonia.base.utils.ActivityManager
import com.dalnonia.base.utils.UmengManager
import com.dalnonia.business.main.SearchActivity

/**
 * Takes no arguments and holds no state, so every instance looks the same, and the navigation
 * target and event payload are fixed inside the click handler.
 */
@Composable
fun PanelSearch(
) {
    // The field's modifier chain applies 18 dp of horizontal padding before setting a 48 dp height
    // and full width, so only the inset field takes clicks. Only disabled colors are given because
    // enabled is always false.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The field is disabled and only acts as an entry point to the search screen
        OutlinedTextField(
            shape = RoundedCornerShape(96.dp),
            singleLine = true,
            value = "",
            enabled = false,
            onValueChange = {},
            label = { Text("搜索") },
            leadingIcon = { Icon(Icons.Filled.Search, contentDescription = null) },
            colors = OutlinedTextFieldDefaults.colors(
                disabledBorderColor = Color(0xAACFCFCF),
                disabledLeadingIconColor = Color(0xAACFCFCF),
                disabledLabelColor = Color(0xFF494949),
            ),
            modifier = Modifier
                .padding(horizontal = 18.dp, vertical = 0.dp)
                .height(48.dp)
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 0.dp)
                .clickable(onClick = {
                    val homeActivity = ActivityManager.getInstance().homeActivity
                    val intent=Intent(homeActivity,SearchActivity::class.java)
                    homeActivity.startActivity(intent)
                    UmengManager.getInstance().onEvent(
                        "home-tabChange",
                        mapOf("title" to "搜索")
                    );
                }),
        )
    }
}
