/*
 * Maps a JSON object with "code" and "name" fields to and from Country._Badge.Code, writing both
 * fields in that order and reading them in any order until a key outside the list appears.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CodeNameAdapter : Adapter<Country._Badge.Code> {
  public val CODE_NAME_KEYS = listOf("code", "name")

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Country._Badge.Code
  ) {
    writer.name("code")
    writer.value(value.code.rawValue)
    writer.name("name")
    Adapters.StringAdapter.write(writer, customScalarAdapters, value.name)
  }

  override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      Country._Badge.Code {
    var code: CountryCode? = null
    var name: String? = null

    while (true) {
      // selectName gives the key's index in CODE_NAME_KEYS, so 0 is "code" and 1 is "name"; any
      // other result ends the loop.
      when (reader.selectName(CODE_NAME_KEYS)) {
        0 -> {
          val rawValue = nextNonNullString(reader, "reader", customScalarAdapters, "customScalarAdapters")
          // Raw values without a matching constant map to UNKNOWN__
          code = CountryCode.values().firstOrNull { it.rawValue == rawValue } ?: CountryCode.UNKNOWN__
        }
        1 -> name = Adapters.StringAdapter.read(reader, customScalarAdapters)
        else -> break
      }
    }

    // A field missing from the input stays null, and its !! then throws.
    return Country._Badge.Code(
        code = code!!,
        name = name!!
    )
  }
}
