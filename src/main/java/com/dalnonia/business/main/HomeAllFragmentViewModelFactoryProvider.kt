/*
 * Supplies a ViewModel factory as a no-argument function: it resolves the lazily given store owner
 * and uses that owner's default factory when it offers one, otherwise the fragment's own default
 * factory.
 */
package com.dalnonia.business.main

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class HomeAllFragmentViewModelFactoryProvider(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value here rather than at construction delays resolving the owner until
        // a factory is actually requested.
        val owner = ownerDelegate.value

        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
