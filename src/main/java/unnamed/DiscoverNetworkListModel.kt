/*
 * Wraps a single EpoxyPaginationData as the networks list model.
 */
package unnamed

data class DiscoverNetworkListModel(
    val networks: EpoxyPaginationData
)
