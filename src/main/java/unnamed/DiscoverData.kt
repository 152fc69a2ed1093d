/*
 * Holds an Apollo operation result with an optional discover list and the invited events. Its
 * toString labels the value as Data.
 */
package unnamed

import com.apollographql.apollo3.api.Operation.Data as DiscoverState

data class DiscoverData(
    val discover: List<Discover>?,
    val invitedEvents: InvitedEvents
) : DiscoverState {
    override fun toString(): String = "Data(discover=$discover, invitedEvents=$invitedEvents)"
}
