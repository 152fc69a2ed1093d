/*
 * Converts a CodeResponse to and from a JSON object holding one "code" string: fromJson matches
 * names against RESPONSE_NAMES and maps the text through CodeScalar.safeValueOf, while toJson
 * writes the scalar's rawValue back under the same name.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object CodeAdapter : Adapter<CodeResponse> {
  public val RESPONSE_NAMES: List<String> = listOf("code")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CodeResponse {
    var code: CodeScalar? = null
    // Reading stops at the first name not in RESPONSE_NAMES. If code never appears, code!! below
    // throws.
    loop@while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // Index 0 is the position of "code" in RESPONSE_NAMES, and a null string fails at !!.
        0 -> code = CodeScalar.safeValueOf(reader.nextString()!!)
        else -> break@loop
      }
    }
    return CodeResponse(
      code = code!!,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: CodeResponse,
  ) {
    writer.name("code")
    writer.value(value.code.rawValue)
  }
}
