/*
 * Returns the activity's view model store on every call, so view models live in the activity's
 * store.
 */
package com.obdavex.mva.profile.edit_profile.presentation.view

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

private class ViewModelStoreProvider(private val activity: ComponentActivity) :
  () -> ViewModelStore {
  override fun invoke() = activity.viewModelStore
}
