/*
 * Bundles the acceptedEvents, myEvents and pastEvents fields of an Apollo GraphQL operation's
 * response into one immutable data value.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

internal data class EventsData(
  val acceptedEvents: AcceptedEvents,
  val myEvents: CountInput,
  val pastEvents: PastEvents
) : Operation.Data {
  // Printed under the operation's generic "Data" name.
  override fun toString(): String =
    "Data(acceptedEvents=$acceptedEvents, myEvents=$myEvents, pastEvents=$pastEvents)"
}
