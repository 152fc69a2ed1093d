/*
 * Converts Option4 to and from Apollo JSON, with id and label both optional strings.
 */
package unnamed

import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object IdLabelAdapter3 : Adapter<Option4> {
    private val RESPONSE_NAMES = listOf("id", "label")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): Option4 {
        var id: String? = null
        var label: String? = null

        // Uses the same read loop as a required-field adapter, but a key that never arrives stays
        // null and the Option4 is still built. An empty object therefore yields both fields null.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return Option4(
            id = id,
            label = label
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: Option4
    ) {
        // Both keys are always written, even when their value is null.
        writer.name("id")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
    }
}
