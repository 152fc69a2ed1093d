/*
 * Builds a TopicDetailsViewModel from the injected NetworkTopicsRepository and I/O dispatcher. The
 * view model still needs initData before deleteTopic.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.features.community.networks.data.repository.NetworkTopicsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class TopicDetailsViewModelFactory @Inject constructor(
  private val networkTopicsRepository: NetworkTopicsRepository,
  private val ioDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

  /**
   * The requested modelClass is not checked, and the unchecked cast relies on callers asking for
   * TopicDetailsViewModel.
   */
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return TopicDetailsViewModel(
      networkTopicsRepository = networkTopicsRepository,
      dispatcher = ioDispatcher
    ) as T
  }
}
