/*
 * An Apollo operation result that wraps a single networkList value.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class NetworkListData5(
    val networkList: NetworkList,
) : Operation.Data {
    override fun toString(): String = "Data(networkList=$networkList)"
}
