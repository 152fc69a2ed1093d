package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.loginmodule.model.MVUserProfileDetails
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NetworkDetailViewModel @Inject constructor(
    private val getNetworkDetailsV2UseCase: GetNetworkDetailsV2UseCase,
    private val getQuestNetworkIdUseCase: GetQuestNetworkIdUseCase,
    private val joinNetworkUseCaseV2: JoinNetworkUseCaseV2,
    private val leaveNetworkUseCaseV2: LeaveNetworkUseCaseV2,
    private val analyticsHelper: AnalyticsHelper,
    private val getNetworkTopicsUseCase: GetNetworkTopicsUseCase,
    private val isChatFeatureEnabledUseCase: IsChatFeatureEnabledUseCase,
    private val getQuestByNetworkIdUseCase: GetQuestByNetworkIdUseCase,
    private val ioDispatcher: CoroutineDispatcher,
    private val userProfileDetails: MVUserProfileDetails?
) : ViewModel() {

    private val _state = MutableStateFlow(NetworkDetailsUiState())
    
    val state: StateFlow<NetworkDetailsUiState> = _state.asStateFlow()

    /**
     * A missing quest or a non-numeric name gives a null questId. A successful fetch still sets
     * QUEST_NOT_JOINED, while any failure sets JOIN_NETWORK.
     */
    suspend fun loadQuestNetworkId() {
        val result = runCatching {
            getQuestByNetworkIdUseCase.fetch(_state.value.networkId)
        }
        if (result.isSuccess) {
            val quest = result.getOrNull()
            val questId = quest?.name?.toIntOrNull()
            _state.update {
                it.copy(
                    isLoading = false,
                    errorType = NetworkAction.QUEST_NOT_JOINED,
                    isRefreshing = false,
                    questId = questId
                )
            }
        } else {
            _state.update {
                it.copy(
                    isLoading = false,
                    errorType = NetworkAction.JOIN_NETWORK,
                    isRefreshing = false
                )
            }
        }
    }

    /**
     * isLoadMoreTopics is set before the request starts. Only a failure writes state back, setting
     * JOIN_NETWORK and clearing isLoading.
     */
    fun joinNetwork(networkId: String, trigger: String?) {
        _state.update { it.copy(isLoadMoreTopics = true) }

        viewModelScope.launch(ioDispatcher) {
            val result = runCatching { joinNetworkUseCaseV2.invoke(networkId) }

            if (result.isFailure) {
                _state.update {
                    it.copy(
                        errorType = NetworkAction.JOIN_NETWORK,
                        isLoading = false
                    )
                }
            }
        }
    }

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
