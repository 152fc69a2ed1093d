/*
 * Converts SubtypeData, which holds one nullable string, to and from JSON with Apollo adapters.
 * fromJson reads subtype with NullableStringAdapter, and toJson always writes the subtype name,
 * with null as the value when it is absent.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

object SubtypeAdapter3 : Adapter<SubtypeData> {
  val RESPONSE_KEYS: List<String> = listOf("subtype")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubtypeData {
    var subtype:  String? = null
    while (true) {
      when (reader.selectName(RESPONSE_KEYS)) {
        // A missing subtype key leaves the field null instead of throwing.
        0 -> subtype = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return SubtypeData(
        subtype = subtype
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubtypeData) {
    writer.name("subtype")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtype)
  }
}
