package unnamed

import com.obdavex.connections.features.community.networks.domain.model.NetworkDetailsModel
import com.obdavex.connections.features.community.networks.domain.model.NetworkTopicModel

/**
 * What the network details screen shows. [network] is null until the details are stored;
 * [message] is a one-off text for a toast; [joinProgramQuestId] is set when a quest has no network
 * the user can open yet.
 */
data class NetworkDetailsUiState(
    val screen: NetworkDetailsScreen = NetworkDetailsScreen.LOADING,
    val networkId: String = "",
    val network: NetworkDetailsModel? = null,
    val topics: List<NetworkTopicModel> = emptyList(),
    val topicUpdates: Map<String, Boolean> = emptyMap(),
    val canLoadMoreTopics: Boolean = false,
    val isLoadingMore: Boolean = false,
    val isNavigatingAway: Boolean = false,
    val message: String? = null,
    val joinProgramQuestId: Int? = null
) {
    val isNetworkMember: Boolean get() = network?.isMember == true

    val hasPinPostPermission: Boolean get() = network?.hasPinPostPermission == true
}
