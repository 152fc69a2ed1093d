/*
 * Converts Message3 to and from a JSON object with a nullable "message" and a required "code".
 * fromJson matches field names against RESPONSE_NAMES, and toJson writes both fields, message
 * first.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object ErrorAdapter5 : Adapter<Message3> {
  /**
   * The position of each name is the index selectName returns, so this order must match the
   * branches in fromJson.
   */
  private val RESPONSE_NAMES: List<String> = listOf(
    "message",
    "code",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Message3 {
    var message: String? = null
    var code: String? = null
    // Reads fields until selectName returns anything other than 0 or 1.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> message = BuiltInAdapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> code = BuiltInAdapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // code is required, and its absence throws NullPointerException. message may be null.
    return Message3(
      message = message,
      code = code!!
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Message3) {
    writer.name("message")
    // The "message" name is written even when the value is null, and the nullable adapter handles
    // the value.
    BuiltInAdapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("code")
    BuiltInAdapters.stringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
