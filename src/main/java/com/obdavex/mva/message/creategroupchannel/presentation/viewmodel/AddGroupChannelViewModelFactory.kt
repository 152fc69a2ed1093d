/*
 * Gives ViewModelProvider a factory that ignores modelClass and always returns a new
 * AddGroupChannelMembersSharedViewModel.
 */
package com.obdavex.mva.message.creategroupchannel.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class AddGroupChannelViewModelFactory @Inject constructor() : ViewModelProvider.Factory {

  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return AddGroupChannelMembersSharedViewModel() as T
  }

}
