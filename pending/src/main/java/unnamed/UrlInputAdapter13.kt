/*
 * Converts UrlInput4 to and from a JSON object that has one nullable url field, through Apollo's
 * Adapter interface.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlInputAdapter13 : Adapter<UrlInput4> {
    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UrlInput4
    ) {
        writer.name("url")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): UrlInput4 {
        // Read data
        var url: String? = null

        // Read fields
        read@while(true) {
            // selectName gives a position in fieldNames, so 0 means url; any other result ends the
            // loop, and url stays null if it was never read.
            when(reader.selectName(fieldNames)) {
                0 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)

                else -> break@read
            }
        }

        // Create and return the object
        return UrlInput4(
            url = url,
        )
    }

    /**
     * Order matters here, because selectName's result is matched against positions in this list.
     */
    val fieldNames: List<String> = listOf("url")
}
