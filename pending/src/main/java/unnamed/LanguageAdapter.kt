/*
 * Converts a language object with a name and a code to and from JSON for Apollo. toJson writes
 * name through the string adapter. fromJson accepts the two fields in any order, matched by their
 * index in fieldNames.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

public object LanguageAdapter : Adapter<NetworkType2> {
  public val fieldNames: List<String> = listOf(
      "name",
      "code",
  )

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: NetworkType2,
  ) {
    writer.name("name")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.name)
    writer.name("code")
    // The code field is written as its raw string without consulting customScalarAdapters. fromJson
    // reverses this with CodeScalar.fromRawValue.
    writer.value(value.code.rawValue)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): NetworkType2 {
    var name: String? = null
    var code: CodeScalar? = null
    while (true) {
      // Index 0 is name and 1 is code; any other result ends the loop.
      when (reader.selectName(fieldNames)) {
        0 -> name = Adapters.stringAdapter.read(reader, customScalarAdapters)
        1 -> {
          // A null string here throws at once.
          val rawValue = reader.nextString()!!

          code = CodeScalar.fromRawValue(rawValue)
        }
        else -> break
      }
    }
    // If either field is missing, !! throws a NullPointerException.
    return NetworkType2(
      name = name!!,
      code = code!!,
    )
  }
}
