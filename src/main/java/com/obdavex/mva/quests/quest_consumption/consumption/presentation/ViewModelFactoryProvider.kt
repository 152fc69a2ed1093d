/*
 * Picks the view model factory when invoked. It uses the owner's default factory if the owner
 * offers one, and the fragment's own default factory otherwise.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val thisViewModels: Fragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        /** {@link FragmentViewModelLazyKt#viewModels$default} **/
        val owner: ViewModelStoreOwner? = ownerDelegate.value
        // Reading ownerDelegate.value forces the owner lazy on the first call. An owner without
        // HasDefaultViewModelProviderFactory falls back to the fragment.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
