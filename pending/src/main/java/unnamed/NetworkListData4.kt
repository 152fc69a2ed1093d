/*
 * Holds the network list result of an Apollo operation, printed as Data(...).
 */
package unnamed

import com.apollographql.apollo3.api.Operation

public data class NetworkListData4(
    public val networkList: NetworkListData6,
) : Operation.Data {
    override fun toString(): String = "Data(networkList=$networkList)"
}
