/*
 * Reads and writes EventData as a JSON object whose only field is "event", wrapping
 * InvitedUsersAdapter the same way in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object EventDataAdapter : fh<EventData> {
    val RESPONSE_NAMES: List<String> = listOf("event")

    override fun b(reader: JsonReader2, customScalarAdapters: n94): EventData {
        var event: InvitedUsersEvent? = null

        while (true) {
            // Loops until selectName returns anything but 0, the index of "event"; a repeated
            // "event" key overwrites the earlier value, and a missing one leaves event null.
            if (reader.selectName(RESPONSE_NAMES) != 0) {
                return EventData(event)
            }
            event = mh.b(
            mh.c(
                    InvitedUsersAdapter, false
                )
            ).b(reader, customScalarAdapters) as InvitedUsersEvent?
        }
    }

    override fun a(
        writer: JsonWriter2,
        customScalarAdapters: n94,
        value: EventData
    ) {
        writer.name("event")
        mh.b(
                mh.c(
                    InvitedUsersAdapter,
                    false
                )
            ).a(writer, customScalarAdapters, value.event)
    }
}
