/*
 * Wraps one network list as Apollo operation response data.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class NetworkListData(
    val networkList: NetworkList
) : Operation.Data {
    override fun toString(): String = "Data(networkList=$networkList)"
}
