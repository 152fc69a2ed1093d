/*
 * Picks the creation extras for a view model lookup. A non-null result from the caller's producer
 * comes first. Next come the owner's default extras when the owner provides them. Otherwise it
 * returns CreationExtras.Empty.
 */
package com.obdavex.connections.features.people.viewable_profile.presentation

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
  private val extrasProducer: (() -> CreationExtras?)?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  /**
   * The lazy owner is resolved only when the explicit producer is absent or returns null.
   */
  override fun invoke(): CreationExtras =
    extrasProducer?.invoke()
      ?: (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
      ?: CreationExtras.Empty
}
