package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository
import com.obdavex.connections.features.community.networks.data.repository.NetworkTopicsRepository
import com.obdavex.connections.features.community.networks.domain.usecase.FetchNetworkDetailsUseCase
import com.obdavex.connections.features.community.networks.domain.usecase.GetNetworkDetailsFlowUseCase
import com.obdavex.connections.features.community.networks.domain.usecase.JoinNetworkUseCase
import com.obdavex.connections.features.community.networks.domain.usecase.LeaveNetworkUseCase
import com.obdavex.connections.network.NetworkError
import com.obdavex.connections.network.NetworkException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NetworkDetailViewModel @Inject constructor(
    private val getNetworkDetailsFlowUseCase: GetNetworkDetailsFlowUseCase,
    private val fetchNetworkDetailsUseCase: FetchNetworkDetailsUseCase,
    private val networkDetailsRepository: NetworkDetailsRepository,
    private val joinNetworkUseCase: JoinNetworkUseCase,
    private val leaveNetworkUseCase: LeaveNetworkUseCase,
    private val analyticsHelper: AnalyticsHelper,
    private val networkTopicsRepository: NetworkTopicsRepository,
    private val ioDispatcher: CoroutineDispatcher
) : ViewModel() {

    private val _state = MutableStateFlow(NetworkDetailsUiState())

    val uiState: StateFlow<NetworkDetailsUiState> = _state.asStateFlow()

    private var detailsJob: Job? = null
    private var topicsJob: Job? = null

    /**
     * Shows the stored details of [networkId] as they change and fetches them again. The first
     * stored details pick the screen: RESTRICTED for a network the user can't open, DETAILS
     * otherwise; a failed fetch with nothing stored picks NO_INTERNET or FAILED.
     */
    fun loadNetwork(networkId: String) {
        _state.update { it.copy(networkId = networkId, screen = NetworkDetailsScreen.LOADING) }
        detailsJob?.cancel()
        detailsJob = viewModelScope.launch(ioDispatcher) {
            launch {
                getNetworkDetailsFlowUseCase(networkId).collect { network ->
                    if (network != null) {
                        _state.update {
                            it.copy(
                                network = network,
                                screen = if (network.available || network.isMember) NetworkDetailsScreen.DETAILS
                                else NetworkDetailsScreen.RESTRICTED
                            )
                        }
                    }
                }
            }
            fetchNetwork(networkId)
        }
        observeTopics(networkId)
    }

    /**
     * Finds the network of [questId] and loads it. A quest without a network the user can open
     * asks to start the program first.
     */
    fun loadQuestNetwork(questId: String) {
        _state.update { it.copy(screen = NetworkDetailsScreen.LOADING) }
        viewModelScope.launch(ioDispatcher) {
            val result = runCatching { networkDetailsRepository.getNetworkInfoByQuestId(questId) }
            val networkId = result.getOrNull()
            when {
                networkId != null -> loadNetwork(networkId)
                result.isSuccess -> _state.update {
                    it.copy(screen = NetworkDetailsScreen.FAILED, joinProgramQuestId = questId.toIntOrNull())
                }
                else -> _state.update { it.copy(screen = errorScreen(result.exceptionOrNull())) }
            }
        }
    }

    /**
     * Fetches the details again, for the restricted screen's retry.
     */
    fun retryRestricted() {
        val networkId = _state.value.networkId
        if (networkId.isEmpty()) return
        viewModelScope.launch(ioDispatcher) { fetchNetwork(networkId) }
    }

    /**
     * The first page of topics when [loadMore] is false, the next page otherwise.
     */
    fun loadTopics(networkId: String, loadMore: Boolean) {
        _state.update { it.copy(isLoadingMore = loadMore) }
        viewModelScope.launch(ioDispatcher) {
            runCatching {
                if (loadMore) networkTopicsRepository.getMoreTopics(networkId)
                else networkTopicsRepository.getInitialTopics(networkId)
            }.onFailure {
                if (loadMore) networkTopicsRepository.dismissLoadMore()
                _state.update { it.copy(isLoadingMore = false) }
            }
        }
    }

    /**
     * Records whether [topicId] has activity the user has not seen; opening a topic clears it.
     */
    fun updateTopicState(topicId: String, hasUpdates: Boolean) {
        _state.update { it.copy(topicUpdates = it.topicUpdates + (topicId to hasUpdates)) }
    }

    /**
     * Set while the screen opens another screen of this network.
     */
    fun setNavigationFlag(isNavigatingAway: Boolean) {
        _state.update { it.copy(isNavigatingAway = isNavigatingAway) }
    }

    /**
     * Leaves the network; the stored details then show the user as no longer a member. A failure
     * becomes a toast message.
     */
    fun leaveNetwork() {
        val state = _state.value
        viewModelScope.launch(ioDispatcher) {
            runCatching { leaveNetworkUseCase(state.networkId, state.network?.title.orEmpty()) }
                .onFailure { e -> _state.update { it.copy(message = e.localizedMessage) } }
        }
    }

    /**
     * Joins [networkId]; [trigger] is the referrer source sent with the join event. A failure
     * becomes a toast message.
     */
    fun joinNetwork(networkId: String, trigger: String?) {
        viewModelScope.launch(ioDispatcher) {
            val result = runCatching {
                joinNetworkUseCase(networkId, _state.value.network?.title.orEmpty(), trigger.orEmpty())
            }
            if (result.isFailure) {
                _state.update { it.copy(message = result.exceptionOrNull()?.localizedMessage) }
            }
        }
    }

    private suspend fun fetchNetwork(networkId: String) {
        runCatching { fetchNetworkDetailsUseCase(networkId) }.onFailure { e ->
            if (e is CancellationException) throw e
            // Stored details stay on screen; only a first load with nothing stored shows an error.
            if (_state.value.network == null) {
                _state.update { it.copy(screen = errorScreen(e)) }
            }
        }
    }

    private fun observeTopics(networkId: String) {
        topicsJob?.cancel()
        topicsJob = viewModelScope.launch(ioDispatcher) {
            launch {
                networkTopicsRepository.observeTopicList().collect { model ->
                    val topics = model?.topics
                    _state.update {
                        it.copy(
                            topics = topics?.list.orEmpty(),
                            canLoadMoreTopics = topics?.canLoadMore == true,
                            isLoadingMore = topics?.isLoadingMore == true
                        )
                    }
                }
            }
            runCatching { networkTopicsRepository.getInitialTopics(networkId) }
        }
    }

    private fun errorScreen(e: Throwable?): NetworkDetailsScreen =
        if ((e as? NetworkException)?.error == NetworkError.NoInternetConnection) NetworkDetailsScreen.NO_INTERNET
        else NetworkDetailsScreen.FAILED

    /**
     * Uses an empty network type, so sub_menu is logged as an empty string.
     */
    fun trackPanelClick(isGeneral: Boolean) {
        trackNetworkPanelClicked(
            networkType = "",
            isGeneral = isGeneral
        )
    }

    fun trackNetworkPanelClicked(networkType: String?, isGeneral: Boolean) {
        // analyticsHelper must be an AnalyticsHelperImpl, or this cast throws ClassCastException.
        val tracker = (analyticsHelper as AnalyticsHelperImpl).getTracker()
        val analyticsData: MutableMap<String, String> = HashMap()
        analyticsData.put("main_menu", if (isGeneral) "general" else "spaces")
        // Both keys are always present. For example, isGeneral = false and networkType = null log
        // main_menu = "spaces" and sub_menu = "".
        analyticsData.put("sub_menu", if (networkType != null) networkType else "")
        tracker.logEvent("cxn_network_panel_clicked", analyticsData)
    }
}
