/*
 * Forwards each invoke to the wrapped producer, returning whatever ViewModelStoreOwner it yields,
 * unchanged.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerLambda2(
  private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Function0<ViewModelStoreOwner> {
  override fun invoke(): ViewModelStoreOwner = ownerProducer.invoke()
}
