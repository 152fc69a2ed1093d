/*
 * A Hilt view model that keeps the networks screen state in one MutableStateFlow, exposed
 * read-only as uiStateFlow. Creating it starts a load on ioDispatcher, which fetches the member's
 * networks and the discover networks independently and merges whatever succeeded into state.
 * onNetworkAction marks a join as running, then calls the join endpoint. On success it goes
 * through updateNetworkJoinState, which flips isMember, clears the marker and logs analytics, and
 * then refreshes the member's list. Every change uses update, so each one applies to the latest
 * state atomically.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.features.community.networks.data.repository.DiscoverNetworksRepository
import com.obdavex.connections.features.community.networks.data.repository.MyNetworksRepository
import com.obdavex.connections.features.community.networks.data.repository.NetworkDetailsRepository
import com.obdavex.connections.features.community.networks.domain.model.NetworkType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NetworksViewModel2 @Inject constructor(
    val myNetworksRepository: MyNetworksRepository,
    val discoverNetworksRepository: DiscoverNetworksRepository,
    val networkDetailsRepository: NetworkDetailsRepository,
    val analyticsHelper: AnalyticsHelper,
    val ioDispatcher: IoDispatcher
) : ViewModel() {

    /**
     * At start, every flag is false and every nullable field is null, so no list is shown and no
     * join is running.
     */
    val _uiState = MutableStateFlow(NetworksUiState(false, false, null, null, null, null, false))
    val uiStateFlow = _uiState.asStateFlow()

    init {
        // Loading begins as soon as the view model is constructed. _uiState is declared above
        // init, so it already exists when startLoading runs.
        startLoading()
    }


    fun updateNetworkJoinState(
        networkId: String,
        result: Pair<Boolean?, Any?>
    ) {
        val s = _uiState

        // A null first element leaves state untouched. The second element of the pair is never
        // read.
        result.first?.let { isMember ->
            var title = ""
            // update may rerun this lambda if another writer changes state concurrently, so title
            // is reset on each run. Only the run that is finally stored decides the title that
            // gets logged.
            s.update { value ->
                title = ""
                // A null list stays null. If no network has networkId, the list is copied
                // unchanged and title stays empty.
                val updatedNetworks = value.networks?.map { network ->
                    if (network.id == networkId) {
                        title = network.title
                        network.copy(isMember = isMember)
                    } else {
                        network
                    }
                }

                // Built from the current state inside one atomic update, so concurrent changes are kept.
                value.copy(
                    isFirstFetch = false,
                    networkJoinState = null,
                    networks = updatedNetworks
                )
            }


            // Only joins are logged, never leaves, using the title found above. referrer_source is
            // always empty.
            if (isMember) {
                // analyticsHelper must be an AnalyticsHelperImpl, or this cast throws
                // ClassCastException.
                val tracker = (analyticsHelper as AnalyticsHelperImpl).tracker()
                val params = hashMapOf("network_id" to networkId, "network_name" to title)
                params["referrer_source"] = ""
                tracker.logEvent("cxn_network_joined", params)
            }
        }
    }

    fun startLoading() {
        // Any leftover join marker is cleared when a reload starts.
        _uiState.update {
            it.copy(
                isLoading = true,
                networkJoinState = null
            )
        }
        // The work runs on ioDispatcher within viewModelScope, so it is cancelled when the view
        // model is cleared.
        viewModelScope.launch(ioDispatcher) {
            // Each list is fetched on its own, so one failing still shows the other.
            val yourNetworks = runCatching {
                // getInitialNetworks completes before first() takes the observed list's current
                // emission.
                myNetworksRepository.getInitialNetworks(NetworkType.ALL)
                myNetworksRepository.observeNetworksList(NetworkType.ALL).first().networks.list
            }.getOrNull()
            val networks = runCatching {
                // Discover pages only by program and by place.
                discoverNetworksRepository.getDiscoverNetworks()
                // Product networks come before location networks in the result. A failure on
                // either type turns the whole discover result into null.
                listOf(NetworkType.PRODUCT, NetworkType.LOCATION).flatMap {
                    discoverNetworksRepository.observeDiscoverNetworkList(it).first().networks.list
                }
            }.getOrNull()
            // A null result keeps the previous list, and hasError is set only when both fetches
            // failed. For example, if the member fetch succeeds and discover throws, hasError is
            // false and the old discover list is kept.
            _uiState.update {
                it.copy(
                    isLoading = false,
                    yourNetworks = yourNetworks ?: it.yourNetworks,
                    networks = networks ?: it.networks,
                    hasError = yourNetworks == null && networks == null
                )
            }
        }
    }

    /**
     * The join button of a network open to the member: joins it on the server, then marks it joined
     * and reloads the member's networks. A failed join only clears the running state.
     */
    fun onNetworkAction(networkId: String) {
        // The id stored here marks which single network's join is in progress.
        _uiState.update { it.copy(networkJoinState = networkId) }
        viewModelScope.launch(ioDispatcher) {
            // Any exception from joinNetwork is treated as a failed join.
            val joined = runCatching { networkDetailsRepository.joinNetwork(networkId) }
            if (joined.isSuccess) {
                // true to null sends the join through the success path, which also sets
                // networkJoinState back to null.
                updateNetworkJoinState(networkId, true to null)
                // If the refresh fails, the error is swallowed and the earlier member list stays.
                runCatching {
                    myNetworksRepository.getInitialNetworks(NetworkType.ALL)
                    val yourNetworks = myNetworksRepository.observeNetworksList(NetworkType.ALL).first().networks.list
                    _uiState.update { it.copy(yourNetworks = yourNetworks) }
                }
            } else {
                _uiState.update { it.copy(networkJoinState = null) }
            }
        }
    }


}
