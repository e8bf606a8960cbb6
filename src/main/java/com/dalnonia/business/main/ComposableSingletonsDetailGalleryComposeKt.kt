/*
 * Holds two reassignable composable lambdas: one draws DetailGalleryAll, the other draws nothing.
 */
package com.dalnonia.business.main

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$DetailGalleryComposeKt` {
    internal var `lambda-1`: @Composable () -> Unit = {
        DetailGalleryAll()
    }
    internal var `lambda-2`: @Composable () -> Unit = {
    }
}
