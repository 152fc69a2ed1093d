/*
 * Converts a CoverAsset7 to and from a JSON object with one string field, "url", for Apollo;
 * toJson writes that field through the shared string adapter, and fromJson reads it back by
 * matching each key against the names list.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UrlAdapter39 : Adapter<CoverAsset7> {
    /**
     * The position of each entry is what selectName returns, so "url" maps to the 0 branch in
     * fromJson.
     */
    val names: List<String> =
        listOf("url")

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: CoverAsset7,
    ) {
        // The key is written before its value, because the JSON writer pairs each value with the
        // name set just before it.
        writer.name("url")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(
        reader: JsonReader2,
        customScalarAdapters: CustomScalarAdapters,
    ): CoverAsset7 {
        // The loop reads fields until selectName returns anything but 0. If "url" was never read,
        // the !! throws.
        var _url: String? = null
        while (true) {
            when (reader.selectName(names)) {
                0 ->
                    _url = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else ->
                    return CoverAsset7(_url!!)
            }
        }
    }
}
