/*
 * Reads and writes an Asset as a JSON object with one url field, using the nullable string adapter
 * both ways, so a null url round-trips as null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object AssetUrlAdapter : Adapter<Asset> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Asset {
        var url: String? = null
        while (true) {
            // selectName gives 0 only when the current name matches url. Any other result ends the
            // loop, so an object without url builds an Asset whose url is null.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> url = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        return Asset(
            url = url
        )
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Asset) {
        writer.name("url")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
