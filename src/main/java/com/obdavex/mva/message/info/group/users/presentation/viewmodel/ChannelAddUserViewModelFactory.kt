/*
 * Lets ViewModelProvider build the add-user screen's view model; create returns a new
 * ChannelAddUserSharedViewModel whatever modelClass is asked for.
 */
package com.obdavex.mva.message.info.group.users.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject

class ChannelAddUserViewModelFactory @Inject constructor() : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return ChannelAddUserSharedViewModel() as T
    }
}
