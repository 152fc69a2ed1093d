/*
 * Converts between a JSON object with a single url string field and Rendition7, reading and
 * writing through Apollo's JsonReader and JsonWriter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

internal object UrlInputAdapter11 : Adapter<Rendition7> {
  private val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): Rendition7 {
    var url: String? = null

    // Field names are read until selectName returns anything other than 0. If url never appeared,
    // url!! then throws.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = stringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Rendition7(
            url = url!!
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters,
      value: Rendition7) {
    // Writes only the url name and its string value.
    writer.name("url")
    stringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
