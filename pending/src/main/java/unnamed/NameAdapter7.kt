/*
 * Converts between NameValue and a JSON object holding one optional name string; fromJson reads
 * fields matched against RESPONSE_NAMES until none match, and toJson writes that single field
 * back.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object NameAdapter7 : Adapter<NameValue> {

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NameValue {
    var name: String? = null

    while (true) {
      // Index 0 is name; any other result ends the loop, leaving name null if it never appeared.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return NameValue(
      name = name,
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NameValue) {
    // The key is written even when value.name is null, so the output always contains it.
    writer.name("name")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
  }

  /**
   * The position of "name" here is the index 0 that fromJson matches on.
   */
  val RESPONSE_NAMES: List<String> = listOf(
    "name",
  )
}
