/*
 * Converts a one-field UrlInput to and from JSON, with url allowed to be absent or null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UrlAdapter26 : Adapter<UrlInput> {

  /**
   * Any index other than 0 from selectName ends the read loop.
   */
  val responseFields: List<String> = listOf("url")
  override fun fromJson(
    reader: JsonReader2,
    customScalarAdapters: CustomScalarAdapters
  ): UrlInput {
    // A missing "url" name is not an error: url stays null and the result is still built.
    var url: String? = null
    while (true) {
      when (reader.selectName(responseFields)) {
        0 -> {
          url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        }
        else -> break
      }
    }
    val result = UrlInput(
      url = url
    )

    return result
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: UrlInput
  ) {
    // URL is an optional field
    writer.name("url")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
