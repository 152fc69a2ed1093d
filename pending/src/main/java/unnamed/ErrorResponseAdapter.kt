/*
 * Converts an error entry between its JSON object fields and ErrorResponse. fromJson reads
 * whatever name/value pairs the reader offers, keeping the last value seen for each of code, field
 * and message. toJson writes the three pairs in a fixed order and never opens or closes the object
 * itself.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter

object ErrorResponseAdapter : Adapter<ErrorResponse> {
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ErrorResponse {
        var code: String? = null
        var field: String? = null
        var message: String? = null
        loop@ while (true) {
            // selectName gives the index of the next name in FIELD_NAMES, so the branch numbers
            // must follow that list's order; any other result ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> field = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ErrorResponse(
            code = code!!,
            field = field,
            message = message
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ErrorResponse,
    ) {
        writer.name("code")
        StringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("field")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
        writer.name("message")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    }

    /**
     * Order matters: fromJson maps index 0, 1 and 2 to code, field and message.
     */
    val FIELD_NAMES = listOf(
        "code",
        "field",
        "message"
    )
}
