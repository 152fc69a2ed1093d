/*
 * Calls the wrapped producer each time it is invoked, so the owner is resolved on demand and not
 * at construction.
 */
package com.obdavex.mva.quests.quest_consumption.consumption.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        /** {@link FragmentViewModelLazyKt#viewModels$default} **/
        return ownerProducer()
    }
}
