/*
 * Converts WordmarkAsset6 to and from Apollo JSON made of a single required url string.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.StringAdapter

public object UrlFieldAdapter2 : Adapter<WordmarkAsset6> {
  val RESPONSE_NAMES: List<String> = listOf("url")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      WordmarkAsset6 {
    var _url: String? = null

    // Reading continues while the next name is url. A repeated key keeps the last value.
    while (reader.selectName(RESPONSE_NAMES) == 0) {
      _url = StringAdapter.fromJson(reader, customScalarAdapters)
    }

    // The !! throws NullPointerException when the response had no url field.
    return WordmarkAsset6(
      url = _url!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: WordmarkAsset6
  ) {
    // url is always written, since WordmarkAsset6 holds it as a non-null String.
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
