/*
 * Converts UrlValue to and from JSON as one nullable string field named url.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UrlAdapter28 : Adapter<UrlValue> {

    val URL_KEYS: List<String> = listOf("url")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: UrlValue) {
        writer.name("url")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UrlValue {
        var url: String? = null
        // Reads while the next name is url; a missing field or a JSON null leaves url null, and
        // with repeated keys the last wins.
        while (reader.selectName(URL_KEYS) == 0) {
            url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        return UrlValue(url)
    }
}
