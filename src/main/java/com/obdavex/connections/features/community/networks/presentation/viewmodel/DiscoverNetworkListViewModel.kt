/*
 * Shows the discoverable networks of one NetworkType to the UI as BaseState values. initData
 * stores the type and starts collecting the repository's stream for it. Each emission is turned
 * into Data, NoInternetConnection or Empty. refresh, loadMoreNetworks and doOnNetworkRestored only
 * ask the repository to fetch pages for that type; none of them posts Data itself, so list data
 * reaches the UI only through the collector.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.community.networks.data.repository.DiscoverNetworksRepository
import com.obdavex.connections.features.community.networks.domain.model.DiscoverNetworkListModel
import com.obdavex.connections.features.community.networks.domain.model.NetworkType
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase

import kotlinx.coroutines.CoroutineDispatcher

class DiscoverNetworkListViewModel(
    private val networksRepository: DiscoverNetworksRepository,
    private val joinNetworkUseCase: JoinNetworkUseCase,
    dispatcher: CoroutineDispatcher
) : BaseViewModel<DiscoverNetworkListModel>(dispatcher) {

    /**
     * True while refresh runs, then false once it ends, whether the fetch succeeded or threw.
     */
    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> = _isRefreshing

    /**
     * Shared by every repository call here; it stays ALL until initData sets it.
     */
    private var type: NetworkType = NetworkType.ALL

    init {
        // Posted at construction so the UI shows progress before the first emission arrives.
        _modelLiveData.postValue(BaseState.Loading())
    }

    private fun getNetworks() {
        launchIO {
            observeNetworkList()
        }
    }

    private fun observeNetworkList() {
        launchIO {
            networksRepository.observeDiscoverNetworkList(type).collect {
                // A non-empty list gives Data; an empty list gives NoInternetConnection when
                // offline, otherwise Empty. For example, an emission with zero networks while
                // isOnline is false posts NoInternetConnection.
                _modelLiveData.postValue(
                    if (it.networks.list.isNotEmpty()) {
                        BaseState.Data(it)
                    } else if (!isOnline) {
                        BaseState.NoInternetConnection()
                    } else {
                        BaseState.Empty()
                    }
                )
            }
        }
    }

    override fun doOnNetworkRestored() {
        _modelLiveData.postValue(BaseState.Loading())
        // Reloads the first page for the current type; the new list is posted by the collector,
        // not here.
        dataQueryJob = launchIO { networksRepository.getInitialNetworks(type) }
    }

    fun initData(type: NetworkType) {
        // Set before getNetworks so that the collection uses the requested type.
        this.type = type
        getNetworks()
    }

    fun joinNetwork(networkId: String, networkName: String) {
        launchIO {
            try {
                joinNetworkUseCase.invoke(
                    networkId,
                    networkName,
                    "networks_discover_page"
                )
            } catch (e: Throwable) {
                // Join errors go to handleException with false; no state is posted here.
                handleException(e, false)
            }
        }
    }

    fun loadMoreNetworks() {
        launchIO {
            try {
                networksRepository.getNextNetworks(type)
            } catch (e: Throwable) {
                handleException(e, false)
            }

            // Runs after the try/catch, so load-more is dismissed even when fetching the next page
            // throws.
            networksRepository.dismissLoadMore(type)
        }
    }

    fun refresh() {
        dataQueryJob = launchIO {
            try {
                _isRefreshing.postValue(true)
                networksRepository.getInitialNetworks(type)
            } catch (e: Throwable) {
                handleException(e, false)
            }

            // Placed after the catch so the refreshing flag is cleared on failure too.
            _isRefreshing.postValue(false)
        }
    }
}
