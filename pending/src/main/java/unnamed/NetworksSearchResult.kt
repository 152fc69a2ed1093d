/*
 * Bundles a list of BrowseNetworksQuery edges with a total count and a nullable end cursor.
 */
package unnamed

data class NetworksSearchResult(
    val edges: ArrayList<BrowseNetworksQuery.Edge>,
    val totalCount: Int,
    val endCursor: String?,
)
