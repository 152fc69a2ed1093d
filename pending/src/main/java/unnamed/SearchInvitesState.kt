/*
 * Apollo operation data carrying the searchInvites result. Its toString prints it under the name
 * Data.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class SearchInvitesState(
    val searchInvites: SearchInvites,
) : Operation.Data {
    override fun toString(): String = "Data(searchInvites=$searchInvites)"
}
