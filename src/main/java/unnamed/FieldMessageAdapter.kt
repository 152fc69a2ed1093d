/*
 * Apollo adapter that writes a FieldMessage as two nullable strings, field then message, and reads
 * them back from a JSON object.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object FieldMessageAdapter : Adapter<FieldMessage> {
    /**
     * Order matters: reader.selectName returns an index into this list, and the branches below match on
     * those indices.
     */
    private val FIELD_NAMES = listOf("field", "message")

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: FieldMessage,
    ) {
        writer.name("field")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): FieldMessage {
        var field = null as String?
        var message = null as String?

        while (true) {
            // Any result other than 0 or 1 ends the loop and builds the object. Absent keys stay
            // null, and a repeated key keeps its last value.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> return FieldMessage(field = field, message = message)
            }
        }
    }
}
