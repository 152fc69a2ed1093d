/*
 * Supplies creation extras for a view model only when invoked. Extras from the given producer come
 * first. Otherwise the owner's default extras are used, or CreationExtras.Empty.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(private val extrasProducer: Function0<CreationExtras>?, private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        /** {@link FragmentViewModelLazyKt#viewModels$default} **/
        var extras = extrasProducer?.invoke()
        // If the producer returns non-null extras, the method returns here, so the owner lazy is
        // never forced.
        if (extras != null) return extras

        val owner: ViewModelStoreOwner? = ownerDelegate.value
        // An owner that does not implement HasDefaultViewModelProviderFactory yields
        // CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
