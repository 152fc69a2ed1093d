/*
 * Supplies NetworksAudienceViewModel instances to the lifecycle ViewModelProvider, passing along
 * the injected repository and dispatcher.
 */
package com.obdavex.connections.features.community.create_post.networks.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.obdavex.connections.features.community.create_post.networks.data.repository.NetworksAudienceRepository
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class NetworksAudienceViewModelFactory @Inject constructor(
  val networksAudienceRepository: NetworksAudienceRepository,
  private val dispatcher: CoroutineDispatcher,
): ViewModelProvider.Factory {
  @Suppress("UNCHECKED_CAST")
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    // modelClass is not checked, so this factory only fits requests for NetworksAudienceViewModel;
    // the unchecked cast is why the warning is suppressed.
    return NetworksAudienceViewModel(networksAudienceRepository, dispatcher) as T
  }
}
