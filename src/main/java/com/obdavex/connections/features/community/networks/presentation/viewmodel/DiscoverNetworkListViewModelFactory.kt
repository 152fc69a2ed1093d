/*
 * Gives ViewModelProvider a way to build DiscoverNetworkListViewModel, passing in the repository,
 * join use case and dispatcher that it receives through constructor injection.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.obdavex.connections.features.community.networks.data.repository.DiscoverNetworksRepository
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class DiscoverNetworkListViewModelFactory @Inject constructor(
    private val networksRepository: DiscoverNetworksRepository,
    private val joinNetworkUseCase: JoinNetworkUseCase,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

    /**
     * create ignores modelClass and always builds DiscoverNetworkListViewModel. Because of the
     * unchecked cast, asking for any other class fails only later, where the result is used as
     * that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DiscoverNetworkListViewModel(
            networksRepository,
            joinNetworkUseCase,
            ioDispatcher
        ) as T
    }
}
