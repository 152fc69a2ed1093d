/*
 * Reads and writes a UrlInput as a JSON object with one nullable "url" field, passing the value
 * through the nullable string adapter in both directions.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UrlInputAdapter3 : Adapter<UrlInput> {
  public val URL_FIELD_NAMES: List<String> = listOf("url")

  public override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters,
  ): UrlInput {
    var url: String? = null
    while (true) {
      // Index 0 means the "url" name matched. Any other result stops reading and builds UrlInput
      // from what was seen, so a missing field gives a null url.
      when (reader.selectName(URL_FIELD_NAMES)) {
        0 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return UrlInput(inputUrl = url)
      }
    }
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: UrlInput,
  ) {
    // The name is written even when inputUrl is null, so the value is emitted as JSON null.
    writer.name("url")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, `value`.inputUrl)
  }
}
