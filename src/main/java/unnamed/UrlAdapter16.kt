/*
 * Reads and writes a CoverAsset23 as a JSON object with a single required url string.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

private object UrlAdapter16 : Adapter<CoverAsset23> {
    private val RESPONSE_NAMES: List<String>

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoverAsset23 {
        var url: String? = null
        // Each url name read overwrites the previous value; the loop stops at the first selectName
        // result other than 0.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            url = StringAdapter.fromJson(reader = reader, customScalarAdapters = customScalarAdapters)
        }
        // The !! throws a NullPointerException if no url field was read, so a missing url fails
        // the whole parse.
        return CoverAsset23(
            url = url!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: CoverAsset23
    ) {
        writer.name(name = "url")
        StringAdapter.toJson(
            writer = writer,
            customScalarAdapters = customScalarAdapters,
            value = value.url
        )
    }

    init {
        RESPONSE_NAMES = listOf("url")
    }
}
