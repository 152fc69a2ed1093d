/*
 * Converts a HeadshotCoverAsset to and from a JSON object with a single string url field, passing
 * the value to Adapters.stringAdapter.
 */
package unnamed

import kotlin.String
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object UrlAdapter38: Adapter<HeadshotCoverAsset> {
    public val RESPONSE_NAMES: List<String> = singletonListOf("url")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, `value`: HeadshotCoverAsset) {
        writer.name("url")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
            HeadshotCoverAsset {
        var url: String? = null
        // Loops until selectName returns anything other than 0, then builds the asset; a missing
        // url makes the !! throw NullPointerException, while a repeated url keeps the last value
        // read.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else ->  {
                    return HeadshotCoverAsset(
                        url = url!!
                    )
                }
            }
        }
    }
}
