/*
 * Casts the untyped producer's result to ViewModelStoreOwner; a null or non-owner result makes
 * invoke throw.
 */
package com.obdavex.connections.features.people.viewable_profile.presentation

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProducer(
  private val ownerProducer: () -> Any?
) : Function0<ViewModelStoreOwner> {
  override fun invoke() = ownerProducer() as ViewModelStoreOwner
}
