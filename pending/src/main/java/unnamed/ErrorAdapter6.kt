/*
 * Maps an Error to and from JSON through three fields: field and message may be null, while code
 * must be a non-null string.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object ErrorAdapter6 : Adapter<Error> {
  private val FIELD_NAMES = listOf("field", "message", "code")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Error {
    var field: String? = null
    var message: String? = null
    var code: String? = null
    while (true) {
      // The branch number is the name's position in FIELD_NAMES, so that list's order must match
      // these branches.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> field = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> message = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        2 -> code = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // A response without code fails at this null assertion, even when field and message were read.
    return Error(field = field, message = message, code = code!!)
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: Error,
  ) {
    // All three names are written every time, so a null field or message appears as an explicit
    // JSON null.
    writer.name("field")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.field)
    writer.name("message")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("code")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
