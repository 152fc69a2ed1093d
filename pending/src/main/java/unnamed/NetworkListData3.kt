/*
 * Holds the networkList result returned by an Apollo GraphQL operation.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

internal data class NetworkListData3(
    val networkList: NetworkList,
) : Operation.Data {
    override fun toString(): String = "Data(networkList=$networkList)"
}
