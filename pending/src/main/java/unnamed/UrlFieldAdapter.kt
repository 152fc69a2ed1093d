/*
 * Converts a ContentCategoryResponse to and from a JSON object with one nullable string field,
 * "url". toJson writes the field's name and then its value, and fromJson matches incoming field
 * names against RESPONSE_NAMES.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object UrlFieldAdapter : Adapter<ContentCategoryResponse> {
  /**
   * selectName returns an index into this list, so index 0 stands for "url".
   */
  private val RESPONSE_NAMES: List<String> = listOf("url")

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ContentCategoryResponse
  ) {
    // The name has to be written before its value.
    writer.name("url")
    Adapters.NullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ContentCategoryResponse {
    var url: String? = null
    while(true) {
      // Any result other than 0 ends the loop and builds the response; url stays null if the field
      // never appeared.
      when (reader.selectName(RESPONSE_NAMES)) {
        // A JSON null here leaves url null, just as if the field were absent.
        0 -> url = Adapters.NullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> return ContentCategoryResponse(url)
      }
    }
  }
}
