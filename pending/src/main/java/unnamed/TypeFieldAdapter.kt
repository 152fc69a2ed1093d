/*
 * Converts a Section3 to and from a JSON object holding one required string field named type.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object TypeFieldAdapter : Adapter<Section3> {
    val RESPONSE_NAMES: List<String> = listOf("type")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Section3) {
        writer.name("type")
        StringAdapter.toJson(writer, customScalarAdapters, value.type)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Section3 {
        var type: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Fields other than type are not read, and the loop ends when selectName finds no
                // further listed name.
                0 -> type = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // If type was absent or null, !! throws NullPointerException instead of building a
        // Section3.
        return Section3(
            type = type!!
        )
    }
}
