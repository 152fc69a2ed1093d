/*
 * Converts UrlData to and from a JSON object that has a single nullable url field, using Apollo's
 * JSON reader and writer.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object UrlJsonAdapter : Adapter<UrlData> {

    val FIELD_NAMES: List<String> = listOf("url")

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: UrlData
    ) {
        // Writes only the name and the value, so the caller must already have begun the enclosing
        // JSON object.
        writer.name("url")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters
    ): UrlData {
        var url: String? = null

        while (true) {
            // Index 0 matches url. Any other result from selectName ends the loop, so url stays
            // null if it was never read.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return UrlData(url)
    }
}
