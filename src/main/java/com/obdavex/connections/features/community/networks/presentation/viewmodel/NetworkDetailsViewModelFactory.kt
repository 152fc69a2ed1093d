/*
 * Builds NetworkDetailsViewModel instances for the ViewModelProvider. It passes along the
 * repository, the join and leave use cases and the dispatcher that injection supplies through the
 * constructor.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase
import com.obdavex.connections.features.community.networks.domain.usecase.LeaveNetworkUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class NetworkDetailsViewModelFactory @Inject constructor(
  private val networksRepository: NetworkDetailsRepository,
  private val joinNetworkUseCase: JoinNetworkUseCase,
  private val leaveNetworkUseCase: LeaveNetworkUseCase,
  private val ioDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

  /**
   * modelClass is not read here. The new NetworkDetailsViewModel is cast to T, and the suppression
   * silences the unchecked-cast warning that this cast raises.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return NetworkDetailsViewModel(
      networksRepository,
      joinNetworkUseCase,
      leaveNetworkUseCase,
      ioDispatcher
    ) as T
  }
}
