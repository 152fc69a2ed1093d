/*
 * Reads and writes an OnResourcePreview3 as a JSON object whose only field is subtype.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object SubtypeAdapter7: Adapter<OnResourcePreview3> {
  @JvmField
  val FIELD_NAMES: List<String> = listOf("subtype")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      OnResourcePreview3 {
    var subtype: String? = null
    while (true) {
      // Index 0 is subtype; any other result from selectName ends the loop, so fields are read one
      // at a time until a name stops matching.
      when (reader.selectName(FIELD_NAMES)) {
        0 -> subtype = Adapters.stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The non-null assertion throws when subtype was missing or null in the input.
    return OnResourcePreview3(
      subtype = subtype!!
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: OnResourcePreview3,
  ) {
    writer.name("subtype")
    Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.subtype)
  }
}
