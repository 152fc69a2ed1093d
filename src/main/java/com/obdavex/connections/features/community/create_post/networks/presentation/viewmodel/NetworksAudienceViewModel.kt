/*
 * Loads audience networks for post creation: init refreshes them, then posts each model the
 * repository emits as BaseState.Data, and selections are passed back to the repository.
 */
package com.obdavex.connections.features.community.create_post.networks.presentation.viewmodel

import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.community.create_post.networks.data.NetworksAudienceModel
import com.obdavex.connections.features.community.create_post.networks.data.repository.NetworksAudienceRepository
import kotlinx.coroutines.CoroutineDispatcher

class NetworksAudienceViewModel(
  val repository: NetworksAudienceRepository,
  private val dispatcher: CoroutineDispatcher,
): BaseViewModel<NetworksAudienceModel>(dispatcher) {
  init {
    launchIO {
      // Collection starts only after this suspend call returns, since both run in the same
      // coroutine.
      repository.refreshNetworks()
      repository.observeNetworks().collect { model ->
        _modelLiveData.postValue(BaseState.Data(model))
      }
    }
  }

  fun selectNetwork(id: String) {
    launchIO {
      repository.selectNetwork(id)
    }
  }
}
