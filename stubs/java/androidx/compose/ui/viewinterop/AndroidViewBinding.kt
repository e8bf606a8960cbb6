// Stand-in for androidx.compose.ui:ui-viewbinding (not served): AndroidViewBinding built on AndroidView; inflates once and,
// on leaving composition, removes the fragment its FragmentContainerView root added. Not the library's code.
package androidx.compose.ui.viewinterop

import android.content.Context
import android.content.ContextWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

private class BindingHolder<T : ViewBinding> {
    var binding: T? = null
}

@Composable
fun <T : ViewBinding> AndroidViewBinding(
    factory: (inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean) -> T,
    modifier: Modifier = Modifier,
    update: T.() -> Unit = {}
) {
    val localView = LocalView.current
    val parentFragment = remember(localView) {
        try {
            FragmentManager.findFragment<Fragment>(localView)
        } catch (e: IllegalStateException) {
            null
        }
    }
    val holder = remember { BindingHolder<T>() }
    AndroidView(
        factory = { context ->
            val inflater = parentFragment?.layoutInflater ?: LayoutInflater.from(context)
            val binding = factory(inflater, FrameLayout(context), false)
            holder.binding = binding
            binding.root
        },
        modifier = modifier,
        onRelease = { removeContainedFragment(it, parentFragment) },
        update = { holder.binding?.update() }
    )
}

private fun removeContainedFragment(root: View, parentFragment: Fragment?) {
    if (root !is FragmentContainerView) return
    val fragmentManager = parentFragment?.childFragmentManager
        ?: findActivity(root.context)?.supportFragmentManager
        ?: return
    val fragment = fragmentManager.findFragmentById(root.id) ?: return
    if (!fragmentManager.isStateSaved && !fragmentManager.isDestroyed) {
        fragmentManager.beginTransaction().remove(fragment).commitNow()
    }
}

private fun findActivity(context: Context): FragmentActivity? {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is FragmentActivity) return current
        current = current.baseContext
    }
    return null
}
