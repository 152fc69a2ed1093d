/*
 * Immutable snapshot of a network details screen: loading and error flags, membership and
 * permission flags, display fields for the network, two separate paged topic lists, and the
 * optional community and quest id. Every field has a default, so a no-argument instance stands for
 * the initial state, and changed states can be made with copy.
 */
package unnamed

import com.obdavex.mva.database.entities.cxn.entities.network.CommunityEntity

internal data class NetworkDetailsUIState(
    val isLoading: Boolean = false,
    val errorType: NetworkAction? = null,
    val networkId: String = "",
    val isNetworkMember: Boolean = false,
    val isNetworkAvailable: Boolean = false,
    val isLoadMoreTopics: Boolean = false,
    val hasPinPostPermission: Boolean = false,
    val isChatAccessEnabled: Boolean = false,
    val username: String? = null,
    val networkTitle: String = "",
    val networkTypeName: String = "",
    val networkCoverImageUrl: String = "",
    val networkUsersAvatars: List<String> = emptyList(),
    val networkUsersCount: Int = 0,
    val networkEventsCount: Int = 0,
    val networkAnnouncementsCount: Int = 0,
    val networkDescription: String = "",
    val normalTopicsPagingData: ItemsPage<NetworkTopic>? = null,
    val shardedTopicsPagingData: ItemsPage<NetworkTopic>? = null,
    val community: CommunityEntity? = null,
    val questId: Int? = null,
) {
    /**
     * Both flags must be false. For example, a member, or a network that is available, gives
     * false.
     */
    val canJoinNetwork: Boolean
        get() = !isNetworkMember && !isNetworkAvailable
}
