/*
 * Picks a ViewModelProvider.Factory: the owner's default factory when the lazily held owner
 * provides one, otherwise the fragment's own default factory.
 */
package com.obdavex.mva.quests.discover_tab.presentation.view.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda1(
  private val fragment: Fragment,
  private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelProvider.Factory> {
  override fun invoke(): ViewModelProvider.Factory {
    // Reading value resolves the Lazy owner on first use; an owner without default factory casts
    // to null.
    val it = ownerDelegate.value as? HasDefaultViewModelProviderFactory
    return if (it == null) fragment.defaultViewModelProviderFactory
        else it.defaultViewModelProviderFactory
  }
}
