/*
 * Converts PageInfo's endCursor and hasNextPage to and from JSON fields with Apollo's JsonWriter
 * and JsonReader. toJson writes the two keys in RESPONSE_NAMES order, and fromJson reads them back
 * by their index in that list.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PageInfoAdapter3 : Adapter<PageInfo> {
    @JvmField
    val RESPONSE_NAMES = listOf("endCursor", "hasNextPage")

    /**
     * Writes only the two name and value pairs, so the caller opens and closes the surrounding
     * object.
     */
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: PageInfo,
    ) {
        writer.name("endCursor")
        // endCursor goes through the nullable string adapter, so a null cursor is written as JSON
        // null, while hasNextPage uses the non-null boolean adapter.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        writer.name("hasNextPage")
        Adapters.BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
    }

    /**
     * endCursor may stay null, but hasNextPage is required: if it is missing, hasNextPage!! throws
     * NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo {
        var endCursor: String? = null
        var hasNextPage: Boolean? = null

        while (true) {
            // Indexes follow RESPONSE_NAMES order; any other result ends reading.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> endCursor = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> hasNextPage = Adapters.BooleanAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // For example, {"endCursor": null, "hasNextPage": true} yields PageInfo(endCursor = null,
        // hasNextPage = true).
        return PageInfo(
            endCursor = endCursor,
            hasNextPage = hasNextPage!!
        )
    }
}
