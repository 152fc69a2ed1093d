/*
 * Builds NetworkListViewModel instances for the ViewModelProvider from an injected repository and
 * dispatcher.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.features.community.networks.data.repository.MyNetworksRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class NetworkListViewModelFactory @Inject constructor(
  private val myNetworksRepository: MyNetworksRepository,
  private val ioDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

  /**
   * modelClass is not read, and the result is cast to T unchecked, as the suppression notes.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return NetworkListViewModel(myNetworksRepository, ioDispatcher) as T
  }
}
