/*
 * Returns the activity's default view model factory, read from the activity on every call.
 */
package com.obdavex.mva.profile.edit_profile.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

private class DefaultViewModelProviderFactoryProvider(
  private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
  override fun invoke() = activity.defaultViewModelProviderFactory
}
