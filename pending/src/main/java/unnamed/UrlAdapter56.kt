/*
 * Reads and writes a CourseCoverAsset as JSON with a single nullable "url" key. fromJson leaves
 * url null when the key is missing and stops at the first selectName result other than 0. toJson
 * writes only the pair, so the caller must already have an object open.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter56 : Adapter<CourseCoverAsset> {
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CourseCoverAsset) {
        writer.name("url")
        Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CourseCoverAsset {
        var url: String? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_KEYS)) {
                0 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CourseCoverAsset(
            url = url,
        )
    }

    val RESPONSE_KEYS = listOf("url")
}
