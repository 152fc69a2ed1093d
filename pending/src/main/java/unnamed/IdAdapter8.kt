/*
 * Reads and writes IdData as a JSON field named "id", whose nullable string value is handled by
 * NullableStringAdapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.NullableStringAdapter

public object IdAdapter8 : Adapter<IdData> {
  public val responseNames: List<String> = listOf("id")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): IdData {
    var id: String? = null

    // selectName gives the index of a matched name, where 0 means "id"; any other result ends the
    // loop, so id stays null when the field never appears.
    while (true) {
      when (reader.selectName(responseNames)) {
        0 -> id = NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return IdData(
      id = id,
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: IdData
  ) {
    // Only the name and value are written; opening and closing the enclosing object is left to the
    // caller.
    writer.name("id")
    NullableStringAdapter.toJson(writer, customScalarAdapters, value.id)
  }
}
