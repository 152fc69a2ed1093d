/*
 * Reads and writes a JSON object holding one optional "url" string as UrlData, through the shared
 * nullable string adapter in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UrlAdapter59 : Adapter<UrlData> {
    val RESPONSE_NAMES = singletonListOf("url")

    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: UrlData) {
        writer.name("url")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): UrlData {
        var url: String? = null
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The loop ends on the first selectName result other than 0, so a missing "url"
                // leaves url null in the result.
                0 -> url = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UrlData(url)
    }
}
