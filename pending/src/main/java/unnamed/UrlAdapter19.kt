/*
 * Converts a UrlItem to and from Apollo JSON through its single url field. fromJson keeps reading
 * while selectName matches url, so a repeated url keeps its last value. If url never appears,
 * url!! throws a NullPointerException.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter19 : Adapter<UrlItem> {
    val RESPONSE_NAMES: List<String> = ListUtils2.singletonListOf("url")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: UrlItem) {
        writer.name("url")
        Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlItem {
        var url: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            url = Adapters.StringAdapter.fromJson(reader, customScalarAdapters) as String?
        }
        return UrlItem(url!!)
    }
}
