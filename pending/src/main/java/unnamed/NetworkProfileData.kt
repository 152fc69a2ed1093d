/*
 * Holds an Apollo operation's result: a network list and an optional profile.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class NetworkProfileData(
    val networkList: NetworkList,
    val profile: Profile2?) : Operation.Data {
    override fun toString(): String = "Data(networkList=$networkList, profile=$profile)"
}
