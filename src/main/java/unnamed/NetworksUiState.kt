package unnamed

import com.obdavex.connections.features.community.networks.domain.model.DiscoverNetworkModel
import com.obdavex.connections.features.community.networks.domain.model.MyNetworkModel

/**
 * State of the networks tab: the member's networks, the networks open to join, the id of the
 * network whose join is running, and the load error if neither list could be fetched.
 */
data class NetworksUiState(
    val isLoading: Boolean,
    val isFirstFetch: Boolean,
    val networkJoinState: String?,
    val yourNetworks: List<MyNetworkModel>?,
    val networks: List<DiscoverNetworkModel>?,
    val error: String?,
    val hasError: Boolean
)
