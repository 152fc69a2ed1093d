/*
 * Returns the lazily held owner's ViewModelStore; the first invoke resolves the Lazy, and later
 * calls reuse that owner.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda1(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore {
    val ownerProducer = ownerDelegate
    return ownerProducer.value.viewModelStore
  }
}
