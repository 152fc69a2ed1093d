/*
 * Converts EventWrapper to and from a response with one field, "event", whose nested value is read
 * and written by an adapter built from NudgeDataAdapter.
 */
package unnamed

public object EventAdapter7 : fh<EventWrapper> {
  public val RESPONSE_NAMES: List<String> = listOf("event")

  public override fun b(reader: oka, customScalarAdapters: n94):
      EventWrapper {
    var _event: Event5? = null

    while (true) {
      // Only a result of 0 assigns _event, and any other result ends the loop, so _event stays
      // null when 0 never comes.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> _event = mh.b(mh.c(NudgeDataAdapter, true)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return EventWrapper(
      event = _event
    )
  }

  public override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: EventWrapper
  ) {
    writer.Z("event")
    mh.b(mh.c(NudgeDataAdapter, true)).a(writer, customScalarAdapters, value.event)
  }
}
