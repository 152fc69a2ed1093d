package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.mva.core.amplitude.AmplitudeHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NetworksViewModel2 @Inject constructor(
    val getMasteryNetworksUseCase: RepositoryWrapper3,
    val getUserNetworksUseCase: RepositoryHolder29,
    val getRecommendedNetworksUseCase: RepositoryHolder37,
    val analyticsHelper: AnalyticsHelper,
    val joinNetworkUseCaseV2: JoinNetworkUseCaseV2,
    val amplitudeHelper: AmplitudeHelper,
    val ioDispatcher: IoDispatcher
) : ViewModel() {

    val _uiState = MutableStateFlow(NetworksUiState(false, false, null, null, null, null, false))
    val uiState = _uiState.asStateFlow()

    init {
        // Loading starts as soon as the view model is created.
        startLoading()
    }


    fun updateNetworkJoinState(
        networkId: String,
        result: Pair<Boolean?, Any?>
    ) {
        val s = _uiState

        // A null membership flag leaves the state unchanged and logs nothing.
        result.first?.let { isMember ->
            val value = s.value
            // Stays empty if no network has the given id, and is then sent as network_name.
            var title = ""
            val updatedNetworks = s.value.networks?.map { network ->
                if (network.id == networkId) {
                    title = network.title
                    network.copy(isMember = isMember)
                } else {
                    network
                }
            }

            // Built from the snapshot read above, so changes made to the state after that read are
            // overwritten.
            s.value = value.copy(
                isFirstFetch = false,
                networkJoinState = null,
                networks = updatedNetworks
            )


            // Only joining is tracked. A false flag updates the list but logs no event.
            if (isMember) {
                val tracker = (analyticsHelper as AnalyticsHelperImpl).tracker()
                val params = hashMapOf("network_id" to networkId, "network_name" to title)
                // referrer_source is always sent as an empty string.
                params["referrer_source"] = ""
                tracker.logEvent("cxn_network_joined", params)
            }
        }
    }

    fun startLoading() {
        // Sets loading and clears any join state in one atomic update before the load is launched.
        _uiState.update {
            it.copy(
                isLoading = true,
                networkJoinState = null
            )
        }
        viewModelScope.launch(block = NetworkBannerLoader(this))
    }


}
