/*
 * Reads and writes an event object together with its __typename field: the type name is read in a
 * first pass, and the event is read after a rewind.
 */
package unnamed

object TypenamedAdapter : fh<EventWithTypename> {
    val RESPONSE_NAMES: List<String> =
        listOf("__typename")

    override fun b(reader: oka, customScalarAdapters: n94): EventWithTypename {
        var typename: String? = null
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> typename = mh.a.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // The rewind lets EventAdapter read the same object from its start; typename!! throws if
        // no __typename was seen.
        reader.rewind()
        val event = EventAdapter.fromJson(reader, customScalarAdapters)
        return EventWithTypename(typename!!, event)
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: EventWithTypename) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.typename)
        EventAdapter.toJson(writer, customScalarAdapters, value.event)
    }
}
