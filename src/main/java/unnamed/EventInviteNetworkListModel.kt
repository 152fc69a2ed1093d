/*
 * Holds the EpoxyPaginationData of networks for an event invite list.
 */
package unnamed

data class EventInviteNetworkListModel(
    val networks: EpoxyPaginationData
)
