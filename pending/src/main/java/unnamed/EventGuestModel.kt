/*
 * Groups paginated users, a list of network models and a user count.
 */
package unnamed

data class EventGuestModel(
    val users: EpoxyPaginationData,
    val networks: List<FavoriteNetworkModel>,
    val userCount: Int
)
