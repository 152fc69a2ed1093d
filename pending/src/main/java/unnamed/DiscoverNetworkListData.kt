/*
 * Wraps the discoverNetworkList result as Apollo operation data with a short toString label.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class DiscoverNetworkListData(
    val discoverNetworkList: DiscoverNetworkList
) : Operation.Data {
    override fun toString(): String = "Data(discoverNetworkList=$discoverNetworkList)"
}
