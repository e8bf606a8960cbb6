/*
 * Holds one reassignable composable lambda whose body draws no content.
 */
package com.dalnonia.business.main

import androidx.compose.runtime.Composable

internal object `ComposableSingletons$FollowFragmentKt` {
    internal var `lambda-1`: @Composable () -> Unit = {
    }
}
