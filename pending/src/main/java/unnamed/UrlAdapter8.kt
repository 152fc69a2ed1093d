/*
 * Reads and writes UrlInput as a JSON object with one nullable "url" field, using Apollo's
 * nullable string adapter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UrlAdapter8 : Adapter<UrlInput> {
  public val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UrlInput {
    var url: String? = null

    // selectName returns 0 for "url"; any other result ends the loop, so url stays null if the
    // field never appears.
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    return UrlInput(
      url = url
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: UrlInput
  ) {
    // The name is always written, so a null url goes out as a JSON null value.
    writer.name("url")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
