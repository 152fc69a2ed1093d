/*
 * Converts UrlValue2 to and from a JSON object whose single field is url, with a nullable string
 * adapter in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UrlAdapter30 : Adapter<UrlValue2> {
    val RESPONSE_NAMES = listOf("url")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: UrlValue2) {
        writer.name("url")
        nullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UrlValue2 {
        var url: String? = null

        while (true) {
            // selectName gives the position of the name in RESPONSE_NAMES, so 0 means url; any
            // other result ends the loop, and url stays null if it never appeared.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return UrlValue2(url)
    }
}
