/*
 * Reads and writes a cover asset that carries a single url string, which may be null.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

/**
 *
 * Adapter for [CoverAsset31] object.
 *
 */
object UrlAdapter63 : Adapter2<CoverAsset31> {
    val RESPONSE_NAMES = listOf("url")

    override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): CoverAsset31 {
        var url: String? = null

        while (true) {
            // Any result other than 0 ends the loop, keeping whatever url was read.
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> url = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // Nothing is checked here: if url is missing or JSON null, the asset is built with a null
        // url rather than throwing.
        return CoverAsset31(url)
    }

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: CoverAsset31) {
        writer.name("url")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
}
