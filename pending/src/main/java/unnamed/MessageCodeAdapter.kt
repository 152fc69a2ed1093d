/*
 * Maps an ErrorMessage4 to and from a JSON object with a nullable message string and a required
 * code string. fromJson fills the two fields in whatever order the keys arrive, matching each key
 * by its index in RESPONSE_NAMES. toJson writes them back as message, then code.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object MessageCodeAdapter : Adapter<ErrorMessage4> {
  private val RESPONSE_NAMES: List<String> = listOf("message", "code")

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ErrorMessage4 {
    var message: String? = null
    var code: String? = null

    loop@ while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> message = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> code = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    // code!! throws when no code key was read, while a missing message simply stays null.
    return ErrorMessage4(
      message = message,
      code = code!!
    )
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ErrorMessage4,
  ) {
    writer.name("message")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.message)
    writer.name("code")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.code)
  }
}
