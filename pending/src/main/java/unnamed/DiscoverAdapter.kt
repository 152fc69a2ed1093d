/*
 * Converts DiscoverData to and from JSON. Reading takes the discover list and the invitedEvents
 * object by field index, handing each value to EventItemAdapter or CountResponseAdapter2 through
 * the mh wrappers. Writing emits both fields through the same wrappers.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object DiscoverAdapter : fh<DiscoverData> {
    val FIELD_NAMES: List<String> = listOf("discover", "invitedEvents")

    override fun b(reader: JsonReader2, customScalarAdapters: n94): DiscoverData {
        var discover: List<EventItem>? = null
        // If invitedEvents never appears, the !! at return throws NullPointerException.
        var invitedEvents: InvitedEvents? = null
        while (true) {
            // Fields may arrive in any order; reading stops at the first index that is neither 0
            // nor 1.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> discover = mh.b(mh.a(mh.c(EventItemAdapter, true))).b(reader, customScalarAdapters) as List<EventItem>?
                1 -> invitedEvents = mh.c(CountResponseAdapter2, true).b(reader, customScalarAdapters) as InvitedEvents
                else -> return DiscoverData(discover, invitedEvents!!)
            }
        }
    }

    override fun a(writer: JsonWriter2, customScalarAdapters: n94, value: DiscoverData) {
        // Both names are written in FIELD_NAMES order.
        writer.name("discover")
        mh.b(mh.a(mh.c(EventItemAdapter, true))).a(writer, customScalarAdapters, value.discover)
        writer.name("invitedEvents")
        mh.c(CountResponseAdapter2, true).a(writer, customScalarAdapters, value.invitedEvents)
    }
}
