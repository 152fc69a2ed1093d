/*
 * Converts a one-field object between JSON and UrlItem. fromJson reads until selectName reports a
 * name other than "url". url stays null when the name is absent or its value is null. toJson
 * writes only that single pair and no object brackets.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object UrlAdapter10 : Adapter<UrlItem> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): UrlItem {
        var url: String? = null
        loop@ while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return UrlItem(
            url = url
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: UrlItem,
    ) {
        writer.name("url")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
    }

    /**
     * Index 0 in fromJson refers to "url", the only entry.
     */
    val FIELD_NAMES = listOf("url")
}
