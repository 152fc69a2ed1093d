/*
 * Writes and reads CoverAsset2 as a JSON object holding one required url string, using the
 * non-null StringAdapter in both directions.
 */
package unnamed

import kotlin.collections.listOf
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter42 : Adapter<CoverAsset2> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CoverAsset2) {
        writer.name("url")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CoverAsset2 {
        var str: String? = null
        // The loop stops at the first name other than url. If url never arrives, str!! throws
        // NullPointerException.
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // A repeated url overwrites the earlier one, so the last value read wins.
            str = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String
        }
        return CoverAsset2(str!!)
    }
}
