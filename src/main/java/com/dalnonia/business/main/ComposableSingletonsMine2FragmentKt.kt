/*
 * Stores two reassignable composable lambdas with a LazyItemScope receiver, one drawing
 * Mine2FragmentHeader and the other Mine2FragmentContainer.
 */
package com.dalnonia.business.main

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal object `ComposableSingletons$Mine2FragmentKt` {
    internal var `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        Mine2FragmentHeader()
    }
    internal var `lambda-2`: @Composable LazyItemScope.() -> Unit = {
        Mine2FragmentContainer()
    }
}
