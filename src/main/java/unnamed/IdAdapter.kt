/*
 * Converts a single nullable id field between JSON and IdValue.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdAdapter: Adapter<IdValue> {
    val RESPONSE_NAMES = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): IdValue {
        var id: String? = null
        while (true) {
            when(reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing id and an explicit null both give IdValue(id = null).
        return IdValue(
            id = id
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IdValue) {
        writer.name("id")
        // The id key is always written, as null when the value has none.
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
}
