/*
 * Lets ViewModelProvider build an AddChannelViewModel, with the repository supplied through Dagger
 * constructor injection.
 */
package com.obdavex.mva.message.createchannel.presentation.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.message.createchannel.repository.CreateChannelRepository
import javax.inject.Inject

@StabilityInferred(parameters = 0)
class AddChannelViewModelFactory
@Inject
constructor(
    private val loginModule: LoginModule,
    private var createChannelRepository: CreateChannelRepository
) :
    ViewModelProvider.Factory {
    // modelClass is not checked, and an AddChannelViewModel is returned for any request, so the
    // cast only holds when T is that class or a supertype.
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return AddChannelViewModel(createChannelRepository) as T
    }
}
