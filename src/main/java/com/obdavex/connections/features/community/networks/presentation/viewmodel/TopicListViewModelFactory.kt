/*
 * Builds TopicListViewModel instances from the injected repository and dispatcher.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.features.community.networks.data.repository.NetworkTopicsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class TopicListViewModelFactory @Inject constructor(
    private val networkTopicsRepository: NetworkTopicsRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {
    /**
     * Returns a TopicListViewModel whatever modelClass is asked for, through an unchecked cast.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return TopicListViewModel(networkTopicsRepository, ioDispatcher) as T
    }
}
