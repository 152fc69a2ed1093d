/*
 * Builds CreateTopicViewModel from the injected repository and dispatcher.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.features.community.networks.data.repository.NetworkTopicsRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class CreateTopicViewModelFactory @Inject constructor(
  private val networkTopicsRepository: NetworkTopicsRepository,
  private val ioDispatcher: CoroutineDispatcher
) : ViewModelProvider.Factory {

  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // A new model is returned whatever modelClass asks for, cast to T, so this factory must only
    // be asked for CreateTopicViewModel.
    return CreateTopicViewModel(networkTopicsRepository, ioDispatcher) as T
  }
}
