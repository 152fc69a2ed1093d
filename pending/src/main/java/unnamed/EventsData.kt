package unnamed

/**
 * All three fields are required and none may be null.
 */
internal data class EventsData(
  val acceptedEvents: AcceptedEvents,
  val myEvents: CountInput,
  val pastEvents: PastEvents
) : Data2 {
  // Printed under the operation's generic "Data" name.
  override fun toString(): String =
    "Data(acceptedEvents=$acceptedEvents, myEvents=$myEvents, pastEvents=$pastEvents)"
}
