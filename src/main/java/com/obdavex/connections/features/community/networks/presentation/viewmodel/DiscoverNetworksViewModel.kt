/*
 * Loads the discover networks list through the repository and turns the repository's observed
 * stream into BaseState values posted to _modelLiveData. Setup posts Loading, then runs one fetch,
 * and only after that fetch ends or fails does it start collecting the stream. Refresh and network
 * restoration just start new fetches; their results reach the screen through that collector, while
 * isRefreshing tracks the refresh flag.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.community.networks.data.repository.DiscoverNetworksRepository
import com.obdavex.connections.features.community.networks.domain.model.DiscoverNetworksModel
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase
import kotlinx.coroutines.CoroutineDispatcher

class DiscoverNetworksViewModel constructor(
  private val networksRepository: DiscoverNetworksRepository,
  private val joinNetworkUseCase: JoinNetworkUseCase,
  dispatcher: CoroutineDispatcher
) : BaseViewModel<DiscoverNetworksModel>(dispatcher) {

  private val _isRefreshing = MutableLiveData<Boolean>()
  val isRefreshing: LiveData<Boolean> = _isRefreshing

  init {
    _modelLiveData.postValue(BaseState.Loading())
    getDiscoverNetworks()
  }

  private fun getDiscoverNetworks() {
    dataQueryJob = launchIO {
      try {
        networksRepository.getDiscoverNetworks()
      } catch (e: Throwable) {
        handleException(e, false)
      }
      // Start observing even when the initial fetch failed
      observeDiscoverNetworkList()
    }
  }

  private fun observeDiscoverNetworkList() {
    launchIO {
      networksRepository.observeDiscoverNetworks().collect {
        // An emission where both lists are empty becomes NoInternetConnection when isOnline is
        // false and Empty otherwise, so an empty result while offline shows the no-connection
        // state.
        val data: BaseState<DiscoverNetworksModel> =
          if (it.programNetworks.isEmpty() && it.locationNetworks.isEmpty()) {
            if (!isOnline) BaseState.NoInternetConnection() else BaseState.Empty()
          } else {
            BaseState.Data(it)
          }
        _modelLiveData.postValue(data)
      }
    }
  }

  override fun doOnNetworkRestored() {
    _modelLiveData.postValue(BaseState.Loading())
    dataQueryJob = launchIO {
      networksRepository.getDiscoverNetworks()
    }
  }

  fun joinNetwork(networkId: String, networkName: String) {
    launchIO {
      try {
        // Passes a fixed source string alongside the network's id and name.
        joinNetworkUseCase.invoke(
          networkId,
          networkName,
          "networks_discover_page"
        )
      } catch (e: Throwable) {
        handleException(e, false)
      }
    }
  }

  fun refresh() {
    dataQueryJob = launchIO {
      try {
        _isRefreshing.postValue(true)
        networksRepository.getDiscoverNetworks()
      } catch (e: Throwable) {
        handleException(e, false)
      }
      // Placed after the catch so the flag returns to false whether the fetch succeeded or threw.
      _isRefreshing.postValue(false)
    }
  }

  fun getLocationPermission() {
  }

  fun isLocationPermissionAvailable(): Boolean {
    return true
  }
}
