/*
 * Reads and writes the Apollo JSON object that has one nullable "url" string field.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UrlAdapter60 : Adapter<UrlData> {
    val FIELD_NAMES = listOf("url")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UrlData {
        var url: String? = null

        // Loops until selectName returns anything other than 0, and the last url read is kept.
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Unlike a required field, a missing url gives UrlData with a null url instead of an
        // error.
        return UrlData(url = url)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: UrlData) {
        // The url name is written every time, even when the value is null.
        writer.name("url")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
