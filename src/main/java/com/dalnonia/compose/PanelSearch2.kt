/*
 * Draws a search bar: a back icon that calls onBack, followed by a rounded single-line text field
 * that shows the search text held by a shared HomeAllViewModel. The view model owns the text: each
 * keystroke is logged and passed to onChangeSearchValue, and the field shows whatever searchValue
 * emits back. A clear icon appears only while the text is non-empty. Tapping it sets the value to
 * an empty string and sends an analytics event. Pressing Done on the keyboard only hides the soft
 * keyboard.
 */
package com.dalnonia.compose

import android.util.Log
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dalnonia.R
import com.dalnonia.base.model.HomeAllViewModel
import com.dalnonia.base.utils.UmengManager

/**
 * Takes onBack as its only parameter; all search state comes from the view model, not from
 * parameters.
 */
@Composable
fun PanelSearch2(onBack:()-> Unit) {
    // Scopes the view model to the current ViewModelStoreOwner, so other composables under the
    // same owner get the same instance and its searchValue; with no owner it throws instead of
    // creating an unscoped one.
    val homeAllViewModel = LocalViewModelStoreOwner.current?.let { viewModel<HomeAllViewModel>(viewModelStoreOwner = it) } ?: throw IllegalStateException(
        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
    )
    // Reading state.value below subscribes this composable, so each new searchValue emission
    // recomposes the field and the clear icon.
    val state = homeAllViewModel.searchValue.collectAsState()
    // Can be null when no keyboard controller is available, which is why Done calls hide() through
    // a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current

    // The back icon keeps a fixed 22dp width, and the column after it fills the rest of the row.
    Row(
        modifier = Modifier.padding(horizontal = 18.dp).fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Back
        Image(
            painter = painterResource(R.drawable.back_2),
            contentDescription = null,
            modifier = Modifier.width(22.dp).height(22.dp).clickable { onBack.invoke() },
            contentScale = ContentScale.Crop,
        )
        // The column adds a 12dp start padding, which is the gap between the back icon and the
        // field.
        Column(
            modifier = Modifier.padding(start = 12.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The field does not hold its own text: if onChangeSearchValue did not update
            // searchValue, typed characters would not appear. Every color slot uses the same
            // value, so focus does not change the look.
            OutlinedTextField(
                state.value,
                onValueChange = {
                    Log.d("onChangeSearchValue22",it)
                    homeAllViewModel.onChangeSearchValue(it)
                },
                modifier = Modifier.padding(
                    horizontal = 0.dp,
                    vertical = 0.dp
                ).padding(bottom = 7.dp).height(62.dp).fillMaxWidth(),
                label = {
                    Text("")
                },
                leadingIcon = {
                    androidx.compose.material3.Icon(
                        painter = painterResource(R.drawable.ic_baseline_search_24),
                        contentDescription = "",
                        //大小
                        modifier = Modifier.size(18.dp),
                    )
                },
                trailingIcon = {
                    if (state.value != "" && state.value.length > 0) {
                        // Only runs when the text is non-empty; for "" the trailing slot draws
                        // nothing, so there is nothing to clear.
                        androidx.compose.material3.Icon(
                            Icons.Filled.Close,
                            "",
                            modifier = Modifier.clickable {
                                // Clears through the same view model call as typing, so the field
                                // and anything else observing searchValue both see the empty
                                // string.
                                homeAllViewModel.onChangeSearchValue("")
                                // Logs the clear action under a fixed event id with one name
                                // entry; it fires after the value has been reset.
                                UmengManager.getInstance().onEvent(
                                    "app-common-event", mapOf(
                                        "name" to "搜索页-搜索框-清空输入"
                                    )
                                )
                            }
                        )
                    }
                },
                singleLine = true,
                shape = RoundedCornerShape(96.dp),
                textStyle = TextStyle(fontSize = 16.sp),
                keyboardActions = KeyboardActions(onDone = {
                    keyboardController?.hide()
                }),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                colors = OutlinedTextFieldDefaults.colors(
                    unfocusedBorderColor = Color(0xFFCFCFCF),
                    unfocusedLeadingIconColor = Color(0xFFCFCFCF),
                    unfocusedLabelColor = Color(0xFFCFCFCF),
                    unfocusedTrailingIconColor = Color(0xFFCFCFCF),
                    unfocusedTextColor = Color(0xFFCFCFCF),
                    focusedBorderColor = Color(0xFFCFCFCF),
                    focusedLeadingIconColor = Color(0xFFCFCFCF),
                    focusedLabelColor = Color(0xFFCFCFCF),
                    focusedTrailingIconColor = Color(0xFFCFCFCF),
                    focusedTextColor = Color(0xFFCFCFCF),
                    cursorColor = Color(0xFFCFCFCF),
                ),
            )
        }
    }
}
