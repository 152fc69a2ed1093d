package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda1(
  private val extrasProducer: Function0<CreationExtras>?,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras {
    val it = extrasProducer
    // A supplied extras producer wins outright, and the owner delegate is then never resolved.
    if (it != null) return it()

    // If we have a HasDefaultViewModelProviderFactory owner, read its VM extras, otherwise use the default (empty) extras.
    val factoryOwner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
    return if (factoryOwner == null) CreationExtras.Empty else factoryOwner.defaultViewModelCreationExtras
  }
}
