/*
 * Returns the view model store of the lazily held owner. The first call forces that lazy, and
 * later calls reuse the same owner.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        /** {@link FragmentViewModelLazyKt#viewModels$default} **/
        return ownerDelegate.value.viewModelStore
    }
}
