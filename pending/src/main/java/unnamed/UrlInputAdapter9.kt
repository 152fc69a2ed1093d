/*
 * Converts UrlInput to and from a JSON object whose only member, "url", goes through
 * Adapters.NullableStringAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UrlInputAdapter9 : Adapter<UrlInput> {
    /**
     * selectName returns an index into this list, so "url" must stay at index 0 to match fromJson.
     */
    val fieldNames = listOf("url")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: UrlInput) {
        writer.name("url")
        // A null url is still written under "url" rather than skipped.
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * Reading stops at the first selectName result other than 0, so an absent "url" gives
     * UrlInput(null).
     */
    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UrlInput {
        // If "url" repeats, the last value read wins.
        var url: String? = null
        while (true) {
            when (reader.selectName(fieldNames)) {
                0 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> return UrlInput(url)
            }
        }
    }
}
