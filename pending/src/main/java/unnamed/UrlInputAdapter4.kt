/*
 * Reads and writes UrlInput as JSON with a single nullable "url" field, using the shared nullable
 * string adapter for the value.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object UrlInputAdapter4 : Adapter2<UrlInput> {
    /**
     * selectName returns an index into this list, so "url" must stay at position 0 to match the
     * when branch below.
     */
    val RESPONSE_NAMES = listOf("url")

    override fun fromJson(reader: JsonReader3,
        customScalarAdapters: CustomScalarAdapters): UrlInput {
        var url: String? = null
        while (true) {
            // Any result other than 0 ends reading. If url is seen twice, the later value is kept,
            // and if it is never seen the result is UrlInput(null).
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = Adapters.nullableStringAdapter.read(reader, customScalarAdapters) as String?
                else -> return UrlInput(url)
            }
        }
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: UrlInput) {
        // Only the name and its value are written, so the caller must already have begun the
        // enclosing object; the field is written even when url is null.
        writer.name("url")
        Adapters.nullableStringAdapter
            .write(writer, customScalarAdapters, value.url)
    }
}
