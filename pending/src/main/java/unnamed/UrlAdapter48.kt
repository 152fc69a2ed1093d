/*
 * Converts a SeriesImage to and from a JSON object whose only read and written field is the
 * nullable string "url", matching field names against responseNames while reading.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object UrlAdapter48 : Adapter<SeriesImage> {
    /**
     * Index 0 returned by selectName in fromJson refers to this first entry, "url".
     */
    public val responseNames: List<String> = listOf(
        "url"
    )

    public override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        `value`: SeriesImage,
    ) {
        // The key is written even when url is null, so a null url appears as an explicit null
        // value.
        writer.name("url")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    public override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
            SeriesImage {
        var __url: String? = null
        // The loop ends at the first unknown name. An absent url stays null and raises no error.
        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> __url =
                    Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return SeriesImage(
            url = __url
        )
    }
}
