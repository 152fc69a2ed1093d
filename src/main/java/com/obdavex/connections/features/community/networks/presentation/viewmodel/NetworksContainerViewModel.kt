/*
 * Reports whether the user has any networks at all. From construction on, it collects the
 * repository's list flow for NetworkType.ALL and posts true whenever the emitted list is non-empty
 * and false otherwise.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.community.networks.data.repository.MyNetworksRepository
import com.obdavex.connections.features.community.networks.domain.model.MyNetworksModel
import com.obdavex.connections.features.community.networks.domain.model.NetworkType
import kotlinx.coroutines.CoroutineDispatcher

class NetworksContainerViewModel(
  private val myNetworksRepository: MyNetworksRepository,
  dispatcher: CoroutineDispatcher
) : BaseViewModel<MyNetworksModel>(dispatcher) {

  private val _networkAvailability = MutableLiveData<Boolean>()
  val networkAvailability: LiveData<Boolean> = _networkAvailability

  /**
   * Collection starts on creation, so networkAvailability follows every change to the ALL list
   * without any call from the screen.
   */
  init {
    checkNetworkAvailability()
  }

  private fun checkNetworkAvailability() {
    launchIO {
      myNetworksRepository.observeNetworksList(NetworkType.ALL)
        .collect { _networkAvailability.postValue(it.networks.list.isNotEmpty()) }
    }
  }
}
