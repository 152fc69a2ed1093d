/*
 * Reads and writes an error made of an optional message and a required code, and maps it to
 * MessageWithCode. fromJson matches each field name against FIELD_NAMES and leaves the loop at the
 * first name that is not in that list.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Adapter as Adapter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

public object ErrorAdapter2 : Adapter2<MessageWithCode> {
    private val FIELD_NAMES = ListFactory.listOf("message", "code")

    override fun toJson(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
        value: MessageWithCode,
    ) {
        writer.name("message")
        Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.message)

        writer.name("code")
        Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.code)
    }

    override fun fromJson(
        reader: JsonReader3,
        customScalarAdapters: CustomScalarAdapters,
    ): MessageWithCode {
        var message: String? = null
        var code: String? = null
        while (true) {
            when (reader.selectName(FIELD_NAMES)) {
                0 -> message = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> code = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // Message may be absent or null. Code must have been read, because the non-null assertion
        // throws if it never was.
        return MessageWithCode(message = message, code = (code)!!)
    }
}
