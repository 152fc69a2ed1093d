/*
 * Carries past-events feed data as an Apollo operation's Data result.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class PastEventsState(
    val pastEvents: LiveFeedData.PastEvents
) : Operation.Data {
    override fun toString(): String = "Data(pastEvents=$pastEvents)"
}
