/*
 * Reads and writes an InvitedNetworkId as JSON, passing its id through the adapter that
 * CustomScalarAdapters returns for Uuids.uuid4 in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object IdAdapter9 : Adapter<InvitedNetworkId> {
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): InvitedNetworkId {
        var id: String? = null
        while (true) {
            // Index 0 is "id" in RESPONSE_NAMES. Any other result, including an unmatched name,
            // ends the loop.
            when (reader.selectName(RESPONSE_NAMES)) {
                // If the field repeats, a later value overwrites an earlier one, and the cast
                // throws if the adapter yields a non-String.
                0 -> id = customScalarAdapters.responseAdapterFor(Uuids.uuid4).fromJson(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // Throws if no id field was read.
        return InvitedNetworkId(id = id!!)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: InvitedNetworkId) {
        // Only the name and value are written; opening and closing the object is left to the
        // caller.
        writer.name("id")
        customScalarAdapters.responseAdapterFor(Uuids.uuid4).toJson(writer, customScalarAdapters, value.id)
    }

    /**
     * The list order sets the indices that selectName returns in fromJson.
     */
    val RESPONSE_NAMES = listOf("id")
}
