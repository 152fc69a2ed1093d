/*
 * Converts between JSON and FieldMessage2 objects made of an optional field name, an optional
 * message and a required code. Reading loops while selectName matches one of the three keys, and
 * writing emits the three pairs in a fixed order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UserErrorAdapter : Adapter<FieldMessage2> {
    val RESPONSE_FIELDS = listOf(
        "field",
        "message",
        "code",
    )

    override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): FieldMessage2 {
        var field: String? = null
        var message: String? = null
        var code: String? = null
        while (true) {
            when (reader.selectName(RESPONSE_FIELDS)) {
                // field and message use the nullable adapter, so a JSON null or a missing key
                // leaves them null.
                0 -> field = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> message = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> code = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // code is required: if its key never appears, code stays null and the !! throws, so
        // parsing fails.
        return FieldMessage2(
            field = field,
            message = message,
            code = code!!,
        )
    }

    /**
     * Writes all three pairs even when field or message is null, so the output always has the same
     * keys; beginning and ending the enclosing object is not done here.
     */
    override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: FieldMessage2) {
        writer.name("field")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
        writer.name("message")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("code")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
}
