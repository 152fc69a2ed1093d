/*
 * Converts paging info, made of two nullable cursors and two flags, to and from JSON through
 * Apollo's Adapter. toJson writes the four fields in a fixed order. fromJson accepts the fields in
 * any order, matching each by its index in RESPONSE_NAMES, and builds the object once selectName
 * returns any other result. The cursors may remain null, but if hasNextPage or hasPreviousPage is
 * missing, the !! at the build throws.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object PageInfoAdapter14 : Adapter<PageInfo28> {
    /**
     * The order of this list fixes the indexes 0 to 3 that fromJson matches, so reordering it
     * would swap fields.
     */
    val RESPONSE_NAMES: List<String> = listOf("endCursor", "hasNextPage", "hasPreviousPage", "startCursor")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PageInfo28) {
        writer.name("endCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.endCursor)
        writer.name("hasNextPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasNextPage)
        writer.name("hasPreviousPage")
        BooleanAdapter.toJson(writer, customScalarAdapters, value.hasPreviousPage)
        writer.name("startCursor")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.startCursor)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PageInfo28 {
        var endCursor: String? = null
        var hasNextPage: Boolean? = null
        var hasPreviousPage: Boolean? = null
        var startCursor: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // NullableStringAdapter accepts a JSON null here and leaves the cursor null.
                0 -> endCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                // BooleanAdapter needs a real boolean, unlike the cursors.
                1 -> hasNextPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                2 -> hasPreviousPage = BooleanAdapter.fromJson(reader, customScalarAdapters)
                3 -> startCursor = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return PageInfo28(endCursor, hasNextPage!!, hasPreviousPage!!, startCursor)
            }
        }
    }
}
