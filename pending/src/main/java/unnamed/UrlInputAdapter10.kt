/*
 * Converts a UrlInput3 to and from Apollo JSON through a single nullable "url" string field.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UrlInputAdapter10 : Adapter<UrlInput3> {
  val fieldNames = listOf("url")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters):
      UrlInput3 {
    var url: String? = null
    loop@ while (true) {
      // Index 0 is url, and any other selectName result stops reading, so a missing url leaves it
      // null.
      when (reader.selectName(fieldNames)) {
        0 -> url = nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return UrlInput3(url = url)
  }

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    value: UrlInput3
  ) {
    // The url name is always written, with a JSON null when value.url is null.
    writer.name("url")
    nullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
