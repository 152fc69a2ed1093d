/*
 * Builds DiscoverNetworksViewModel from the injected repository, join use case and dispatcher,
 * which is passed on as the view model's coroutine dispatcher.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.features.community.networks.data.repository.DiscoverNetworksRepository
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase
import kotlinx.coroutines.CoroutineDispatcher
import javax.inject.Inject

class DiscoverNetworksViewModelFactory @Inject constructor(
  private val networksRepository: DiscoverNetworksRepository,
  private val joinNetworkUseCase: JoinNetworkUseCase,
  private val ioDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {
  /**
   * Every call returns a new DiscoverNetworksViewModel whatever modelClass is asked for, and the
   * cast to T is unchecked, hence the suppression.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T =
    DiscoverNetworksViewModel(
      networksRepository,
      joinNetworkUseCase,
      ioDispatcher
    ) as T
}
