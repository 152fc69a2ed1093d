/*
 * Loads and shows the networks of one NetworkType, publishing Loading, Data, Empty or
 * NoInternetConnection states through the base model LiveData. initData must be called first: it
 * sets the type, fetches the first page, then starts collecting the repository's list flow.
 * Refresh, paging and network restore only ask the repository to fetch again, and the running
 * collector delivers the results.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.community.networks.data.repository.MyNetworksRepository
import com.obdavex.connections.features.community.networks.domain.model.MyNetworksModel
import com.obdavex.connections.features.community.networks.domain.model.NetworkType
import kotlinx.coroutines.CoroutineDispatcher

class NetworkListViewModel(
  private val myNetworksRepository: MyNetworksRepository,
  dispatcher: CoroutineDispatcher
) : BaseViewModel<MyNetworksModel>(dispatcher) {


  private val _isRefreshing = MutableLiveData<Boolean>()

  val isRefreshing: LiveData<Boolean> = _isRefreshing
  private var type: NetworkType = NetworkType.ALL


  init {
    _modelLiveData.postValue(BaseState.Loading())
  }

  private fun getNetworks() {
    dataQueryJob = (launchIO {
      try {
        myNetworksRepository.getInitialNetworks(type)
      } catch (e: Throwable) {
        handleException(e, false)
      }
      // Runs even if the initial fetch threw, so the screen still gets a state from the flow.
      observeNetworkList()
    })
  }

  private fun observeNetworkList() {
    launchIO {
      myNetworksRepository.observeNetworksList(type).collect {
        // An empty list shows NoInternetConnection only when offline and the type is ALL; any
        // other empty list shows Empty.
        val state: BaseState<MyNetworksModel> =
          if (it.networks.list.isNotEmpty())
            BaseState.Data(it)
          else if (!isOnline && type == NetworkType.ALL)
            BaseState.NoInternetConnection()
          else BaseState.Empty()
        _modelLiveData.postValue(state)
      }
    }
  }

  override fun doOnNetworkRestored() {
    _modelLiveData.postValue(BaseState.Loading())
    launchIO { myNetworksRepository.getInitialNetworks(type) }
  }

  fun initData(type: NetworkType) {
    this.type = type
    getNetworks()
  }

  fun loadMoreNetworks() {
    launchIO {
      try {
        myNetworksRepository.getNextNetworks(type)
      } catch (e: Throwable) {
        handleException(e, false)
      }
      // Runs after success or a caught failure, so the repository is told to dismiss load-more
      // either way.
      myNetworksRepository.dismissLoadMore(type)
    }
  }

  fun refresh() {
    dataQueryJob = (launchIO {
      try {
        _isRefreshing.postValue(true)
        myNetworksRepository.getInitialNetworks(type)
      } catch (e: Throwable) {
        handleException(e, false)
      }
      _isRefreshing.postValue(false)
    })
  }
}
