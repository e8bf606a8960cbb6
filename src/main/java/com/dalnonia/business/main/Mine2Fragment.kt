package com.dalnonia.business.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.unit.Density
import androidx.fragment.app.Fragment

/**
 * The view of a home tab: Compose content with the density scaled so that the screen width is 360dp.
 */
internal fun Fragment.screenComposeView(content: @Composable () -> Unit): ComposeView {
    return ComposeView(requireContext()).apply {
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            val displayMetrics = LocalContext.current.resources.displayMetrics
            CompositionLocalProvider(
                LocalDensity provides Density(displayMetrics.widthPixels / 360f, LocalDensity.current.fontScale),
                content = content
            )
        }
    }
}

/**
 * A home tab whose page effect runs again when the tab is shown again: [shown] grows when its bottom tab is selected
 * (HomePagerAdapter hands on setUserVisibleHint) and when HomeActivity comes back while it is the visible tab.
 */
@Suppress("DEPRECATION")
abstract class HomeTabFragment : Fragment() {
    protected val shown = mutableIntStateOf(0)

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser && isResumed) shown.intValue++
    }

    override fun onResume() {
        super.onResume()
        if (userVisibleHint) shown.intValue++
    }
}

/**
 * 我的: the pay / VIP card, then the game centre and the menu rows.
 */
class Mine2Fragment : Fragment() {
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return screenComposeView {
            LazyColumn(modifier = Modifier.fillMaxSize()) {
                item { Mine2FragmentHeader() }
                item { Mine2FragmentContainer() }
            }
        }
    }
}
