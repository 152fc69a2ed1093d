/*
 * Converts InvitedEvents to and from a reader and writer: typename and count are handled by field
 * name, and the event items fragment goes through PageInfoEdgesAdapter on the same writer and
 * reader.
 */
package unnamed

object CountResponseAdapter2 : fh<InvitedEvents> {
    val fieldNames: List<String> = yz2.k(
        *arrayOf(
            "__typename",
            "count"
        )
    )

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: InvitedEvents
    ) {
        writer.Z("__typename")
        mh.a.a(writer, customScalarAdapters, value.typename)
        writer.Z("count")
        mh.b.a(writer, customScalarAdapters, value.count)

        PageInfoEdgesAdapter.fieldNames
        PageInfoEdgesAdapter.toJson(writer, customScalarAdapters, value.eventItemsFragment)
    }

    override fun b(reader: oka, customScalarAdapters: n94): InvitedEvents {
        var typename: String? = null
        var count: Int? = null

        while (true) {
            // Results 0 and 1 match the entries of fieldNames, and any other result ends the loop.
            when (reader.l0(fieldNames)) {
                0 -> typename = mh.a.b(reader, customScalarAdapters)
                1 -> count = mh.b.b(reader, customScalarAdapters)
                else -> break
            }
        }

        // The fragment is read only after rewind, not from the point where the loop stopped.
        reader.rewind()
        val eventItemsFragment = PageInfoEdgesAdapter.fromJson(reader, customScalarAdapters)

        // The !! asserts throw NullPointerException if typename or count never appeared.
        return InvitedEvents(
            typename = typename!!,
            count = count!!,
            eventItemsFragment = eventItemsFragment
        )
    }
}
