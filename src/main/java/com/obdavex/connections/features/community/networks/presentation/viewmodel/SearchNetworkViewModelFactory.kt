/*
 * Builds a SearchNetworkViewModel from the injected search repository, join use case, analytics
 * helper and I/O dispatcher. Each create call returns a new instance that shares these same
 * injected dependencies.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.features.community.networks.data.repository.SearchNetworkRepository
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class SearchNetworkViewModelFactory @Inject constructor(
  private val searchNetworkRepository: SearchNetworkRepository,
  private val joinNetworkUseCase: JoinNetworkUseCase,
  private val analyticsHelper: MVAnalyticsHelper,
  private val ioDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

  /**
   * modelClass is ignored, so the factory returns a SearchNetworkViewModel whatever class is
   * requested. The unchecked cast relies on callers asking for that class.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return SearchNetworkViewModel(
      searchNetworkRepository = searchNetworkRepository,
      joinNetworkUseCase = joinNetworkUseCase,
      analyticsHelper = analyticsHelper,
      dispatcher = ioDispatcher
    ) as T
  }

}
