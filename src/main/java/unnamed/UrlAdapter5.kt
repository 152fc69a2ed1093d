/*
 * Reads and writes a CoverAsset whose only JSON field is url, which input must contain.
 */
package unnamed

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter5 : Adapter<CoverAsset> {

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoverAsset {

        var url: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A repeated url key keeps the last value, and if none appears the !! below throws
                // a NullPointerException.
                0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> return CoverAsset(url = url!!)
            }
        }
    }

    /**
     * Writes only the name/value pair, and the caller opens and closes the surrounding object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CoverAsset) {
        writer.name("url")
        StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }


    val RESPONSE_NAMES = listOf("url")
}
