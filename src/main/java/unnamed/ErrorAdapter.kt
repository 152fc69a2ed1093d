/*
 * Converts a MessageState between GraphQL JSON and Kotlin using the response fields message and
 * code. message is nullable, while code is required.
 */
package unnamed

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.NullableStringAdapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ErrorAdapter : Adapter<MessageState> {
    /**
     * The index of each name here is what selectName returns, so the when branches must follow
     * this order.
     */
    val RESPONSE_NAMES: List<String> = listOf("message", "code")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MessageState {
        var message: String? = null
        var code: String? = null

        // Unlisted names are skipped, and the loop stops when selectName returns -1 at the end of
        // the object.
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> message = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> code = StringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        return MessageState(
            message = message,
            code = code!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: MessageState
    ) {
          // The caller must have opened the enclosing object. Only the two name/value pairs are
          // written, with message written as null when absent.
          writer.name("message")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
          writer.name("code")
          StringAdapter.toJson(writer, customScalarAdapters, value.code)
    }
}
