/*
 * Reads and writes a ValidationMessage as a JSON object for Apollo. fromJson stores the message,
 * code and field values in locals as selectName matches their keys, in any order, and stops when
 * no listed key matches. toJson writes all three keys back in list order, including the null ones.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object ErrorAdapter : Adapter<ValidationMessage> {
    /**
     * The index of each name here is what selectName returns, and it picks the matching branch in
     * fromJson.
     */
    val RESPONSE_FIELDS = listOf(
        "message",
        "code",
        "field"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ValidationMessage {
        var message: String? = null
        var code: String? = null
        var field: String? = null

        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Only code is required: if its key is missing the !! throws, while message and field
        // simply stay null.
        return ValidationMessage(
            message = message,
            code = code!!,
            field = field
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ValidationMessage) {
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("field")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
    }
}
