/*
 * Reads and writes the single url field of Url with StringAdapter through Apollo's JsonReader and
 * JsonWriter.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

object UrlAdapter32 : Adapter<Url> {
  private val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Url {
    var url: String? = null

    loop@ while(true) {
      when(reader.selectName(RESPONSE_NAMES)) {
        0 ->
          url = StringAdapter.fromJson(reader, customScalarAdapters)

        else ->
          break@loop
      }
    }

    // If no url key was read, url stays null and the !! throws NullPointerException.
    return Url(
      url = url!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: Url
  ) {
    // Writes only the name/value pair, so the writer must already have an object open.
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
