/*
 * Loads one community network's details, by a given network id or by one looked up from a quest,
 * and publishes them as BaseState values through the inherited model LiveData. initData,
 * fetchNetworkDetails, refresh and a restored connection all run the same fetch path: find the id
 * if it is empty, ask the repository to fetch, then make sure one collector follows the
 * repository's observed details. Only that collector and handleException post results, so join and
 * leave post Loading and post no result of their own. initData or fetchNetworkDetails must run
 * first, because networkId and questId are lateinit.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository
import com.obdavex.connections.features.community.networks.domain.model.NetworkDetailsModel
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase
import com.obdavex.connections.features.community.networks.domain.usecase.LeaveNetworkUseCase

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

class NetworkDetailsViewModel(
    private val networksRepository: NetworkDetailsRepository,
    private val joinNetworkUseCase: JoinNetworkUseCase,
    private val leaveNetworkUseCase: LeaveNetworkUseCase,
    val dispatcher: CoroutineDispatcher
) : BaseViewModel<NetworkDetailsModel>(dispatcher) {

    /** Whether the user is banned from the quest's network; nothing in the network model reports a ban, so it stays false. */
    val userBanStatus = MutableStateFlow(false)

    /**
     * Set to true while a refresh runs and back to false once it ends.
     */
    private val _isRefreshing = MutableLiveData<Boolean>()
    val isRefreshing: LiveData<Boolean> = _isRefreshing
    private lateinit var networkId: String
    private lateinit var questId: String
    /**
     * These two fields record whether a collector exists and which network id it follows.
     */
    private var isDataObserved = false
    private var observedNetworkId = ""
    private var observeJob: Job? = null

    /**
     * Holds the title of the last non-null model the collector received, and join and leave send
     * it. It stays empty until the first model arrives.
     */
    internal var networkName = ""

    init {
        // The screen starts in Loading until the collector posts its first state.
        _modelLiveData.postValue(BaseState.Loading())
    }

    private suspend fun getNetworkDetails() {
        // Resolve the network id from the quest when it was not supplied
        if (networkId.isEmpty()) {
            // If the quest lookup returns null or throws, networkId stays empty and the fetch and
            // collector below run with that empty id.
            getNetworkInfo()
        }
        try {
            // A failed fetch is reported, but the collector below is still started.
            networksRepository.getNetworkDetails(networkId)
        } catch (e: Throwable) {
            handleException(e, false)
        }
        // The first fetch, or one for a different network id, starts the collector; later refreshes
        // and restores of the same network reuse it instead of adding a second one.
        if (!isDataObserved || observedNetworkId != networkId) {
            observedNetworkId = networkId
            observeNetworkDetails()
            isDataObserved = true
        }
    }

    private suspend fun getNetworkInfo() {
        try {
            networkId = networksRepository.getNetworkInfoByQuestId(questId) ?: ""
        } catch (e: Throwable) {
            handleException(e, false)
        }
    }

    private fun observeNetworkDetails() {
        // Cancelling the previous job keeps at most one collector posting states.
        observeJob?.cancel()
        observeJob = launchIO {
            networksRepository.observeNetworkDetails(networkId).distinctUntilChanged()
                .collect { networkDetailsModel ->
                    var state: BaseState<NetworkDetailsModel>
                    if (networkDetailsModel != null) {
                        networkName = networkDetailsModel.title
                        state = BaseState.Data(networkDetailsModel)
                    } else {
                        // A null model becomes Empty when online and NoInternetConnection when
                        // offline.
                        state = if (isOnline) BaseState.Empty() else BaseState.NoInternetConnection()
                    }
                    _modelLiveData.postValue(state)
                }
        }
    }

    override fun doOnNetworkRestored() {
        _modelLiveData.postValue(BaseState.Loading())
        // The collector is reused here because the network id has not changed.
        dataQueryJob = (launchIO {
            getNetworkDetails()
        })
    }

    fun initData(networkId: String, questId: String) {
        this.networkId = networkId
        this.questId = questId
        dataQueryJob = (launchIO {
            getNetworkDetails()
        })
    }

    /** Loads the network of the quest (its id resolved from the quest). */
    suspend fun fetchNetworkDetails(questId: String) {
        // Clearing the id forces getNetworkDetails to look it up from the quest.
        this.networkId = ""
        this.questId = questId
        getNetworkDetails()
    }

    fun joinNetwork() {
        _modelLiveData.postValue(BaseState.Loading())

        launchIO {
            try {
                // networkName is empty here if the collector has not yet received a model.
                joinNetworkUseCase.invoke(networkId, networkName, "network_show_page")
            } catch (ex: Throwable) {
                handleException(ex, false)
            }
        }
    }

    fun leaveNetwork() {
        _modelLiveData.postValue(BaseState.Loading())

        launchIO {
            try {
                leaveNetworkUseCase.invoke(networkId, networkName)
            } catch (ex: Throwable) {
                handleException(ex, false)
            }
        }
    }

    fun refresh() {
        dataQueryJob = (launchIO {
            try {
                _isRefreshing.postValue(true)
                getNetworkDetails()
            } catch (ex: Throwable) {
                handleException(ex, false)
            }
            // This line runs whether or not the fetch threw, so the refresh indicator is always
            // cleared.
            _isRefreshing.postValue(false)
        })
    }
}
