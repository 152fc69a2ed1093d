/*
 * Converts a PrimaryStatus to and from a JSON object for Apollo. fromJson stores each known key's
 * value in a local as selectName matches it, in whatever order the keys arrive, and builds the
 * result once no known key remains. toJson writes the same three names back in a fixed order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object BlockStatusAdapter : Adapter<PrimaryStatus> {
    /**
     * Each name's position here is the index selectName returns, so this order must match the
     * numbered branches in fromJson.
     */
    val RESPONSE_FIELDS = listOf(
        "primaryStatus",
        "blockedMe",
        "blockedByMe"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PrimaryStatus {
        var primaryStatus: String? = null
        var blockedMe: Boolean? = null
        var blockedByMe: Boolean? = null

        while (true) {
            // Any result other than 0, 1 or 2 ends the loop and moves on to building the result.
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> primaryStatus = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> blockedMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> blockedByMe = BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // blockedMe and blockedByMe are required: if either key never appeared, the !! throws
        // instead of building a partial status, while primaryStatus may stay null.
        return PrimaryStatus(
            primaryStatus = primaryStatus,
            blockedMe = blockedMe!!,
            blockedByMe = blockedByMe!!,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PrimaryStatus) {
        writer.name("primaryStatus")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.primaryStatus)
        writer.name("blockedMe")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.blockedMe)
        writer.name("blockedByMe")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.blockedByMe)
    }
}
