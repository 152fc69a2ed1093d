/*
 * Converts EventData to and from its single field, event, handing that field in both directions to
 * the same adapter chain built on AcceptedUsersAdapter.
 */
package unnamed

internal object EventResponseAdapter : fh<EventData> {
  private val RESPONSE_NAMES =
    listOf(
      "event",
    )

  override fun b(reader: oka, customScalarAdapters: n94): EventData {
    var _event: AcceptedUsersEvent? = null

    while (true) {
      // Any result other than 0 ends the loop; _event stays null if 0 never came back.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> _event = mh.b(mh.c(AcceptedUsersAdapter, false)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return EventData(
      event = _event
    )
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: EventData) {
    writer.Z("event")
    mh.b(mh.c(AcceptedUsersAdapter, false)).a(writer, customScalarAdapters, value.event)
  }
}
