/*
 * Converts an event's recordings and invited networks between Apollo JSON and EventWithNetworks,
 * one nested adapter per field. fromJson reads field by field until the reader reports a name
 * outside the two known ones. toJson writes both fields in a fixed order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object NetworkRecordingsAdapter : Adapter<EventWithNetworks> {
    val RESPONSE_NAMES = listOf("recordings", "invitedNetworks")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventWithNetworks {
        var recordings: List<Recording?>? = null
        var invitedNetworks: List<InvitedNetworkInfo>? = null

        while (true) {
            // The index follows RESPONSE_NAMES; any result other than 0 or 1 ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> recordings = MediaItemAdapter3.obj(false).nullable().list().nullable()
                    .fromJson(reader, customScalarAdapters)
                1 -> invitedNetworks = IdTitleAdapter2.obj(false).list().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Null recording entries are dropped. invitedNetworks must have been read, or the !!
        // throws a NullPointerException.
        return EventWithNetworks(
            recordings = recordings?.filterNotNull(),
            invitedNetworks = ArrayList(invitedNetworks!!),
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventWithNetworks) {
        writer.name("recordings")
        // filterIsInstance drops null entries before writing, so null recordings are never
        // written.
        MediaItemAdapter3.obj(false).nullable().list().nullable().toJson(writer, customScalarAdapters,
            value.recordings?.filterIsInstance<Recording>())
        writer.name("invitedNetworks")
        IdTitleAdapter2.obj(false).list().toJson(writer, customScalarAdapters, value.invitedNetworks.filterIsInstance<InvitedNetworkInfo>())
    }
}
