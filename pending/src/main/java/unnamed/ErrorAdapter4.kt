/*
 * Converts an ErrorMessage2 to and from JSON through Apollo's reader and writer, as the four
 * fields code, field, message and template. Only `code` goes through the non-null string adapter;
 * the other three accept null. Neither method opens or closes the JSON object, so the caller must
 * already be positioned inside one.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object ErrorAdapter4 : fh<ErrorMessage2> {
    override fun toJson(writer: JsonWriter2, customScalarAdapters: n94, value: ErrorMessage2) {
        writer.name("code")
        mh.stringAdapter.toJson(writer, customScalarAdapters, value.code)
        writer.name("field")
        mh.nullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
        writer.name("message")
        mh.nullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
        writer.name("template")
        mh.nullableStringAdapter.toJson(writer, customScalarAdapters, value.template)
    }

    override fun fromJson(reader: JsonReader2, customScalarAdapters: n94): ErrorMessage2 {
        var code: String? = null
        var field: String? = null
        var message: String? = null
        var template: String? = null
        while (true) {
            // The returned index is the key's position in NAMES, so reordering that list would
            // swap fields. A repeated key overwrites the earlier value.
            when (reader.selectName(NAMES)) {
                // If no `code` key is read, `code!!` throws when the object ends.
                0 -> code = mh.stringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> field = mh.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                2 -> message = mh.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                3 -> template = mh.nullableStringAdapter.fromJson(reader, customScalarAdapters) as String?
                else -> return ErrorMessage2(
                    code = code!!,
                    field = field,
                    message = message,
                    template = template,
                )
            }
        }
    }

    val NAMES: List<String> = listOf("code", "field", "message", "template")
}
