/*
 * Reads and writes the single-field displayName object as JSON for Apollo. It maps that object to
 * and from DisplayName using the nullable string adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object DisplayNameAdapter : Adapter<DisplayName> {
  val RESPONSE_NAMES: List<String> = listOf("displayName")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): DisplayName
      {
    var displayName: String? = null

    // Any index but 0 ends the loop, so a missing field leaves displayName null.
    while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 -> displayName = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return DisplayName(
      displayName = displayName,
    )
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: DisplayName,
  ) {
    // The field is always written, as JSON null when the value is null.
    writer.name("displayName")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.displayName)
  }
}
