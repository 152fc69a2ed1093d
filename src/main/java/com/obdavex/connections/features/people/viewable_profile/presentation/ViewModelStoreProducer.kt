/*
 * Returns the view model store of the lazily resolved owner; the first call triggers that
 * resolution.
 */
package com.obdavex.connections.features.people.viewable_profile.presentation

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
  override fun invoke() = ownerDelegate.value.viewModelStore
}
