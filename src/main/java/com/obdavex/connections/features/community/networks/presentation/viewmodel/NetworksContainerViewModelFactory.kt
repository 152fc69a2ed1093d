/*
 * Builds a NetworksContainerViewModel from an injected MyNetworksRepository and the I/O
 * dispatcher, which becomes the view model's dispatcher.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.features.community.networks.data.repository.MyNetworksRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class NetworksContainerViewModelFactory @Inject constructor(
    private val myNetworksRepository: MyNetworksRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {
    /**
     * The requested modelClass is not checked, so the unchecked cast relies on callers asking for
     * NetworksContainerViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return NetworksContainerViewModel(
            myNetworksRepository = myNetworksRepository,
            dispatcher = ioDispatcher
        ) as T
    }
}
