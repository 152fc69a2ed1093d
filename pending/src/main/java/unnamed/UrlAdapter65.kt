/*
 * Reads and writes an AssetUrl as a JSON object holding a single required "url" string. It writes
 * names and values only, inside an object the caller has opened.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

internal object UrlAdapter : Adapter<AssetUrl> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: AssetUrl,
  ): Unit {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AssetUrl {
    var url: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The !! throws if no url field was read, so an object lacking url fails here rather than
    // yielding a null url.
    return AssetUrl(
      url = url!!
    )
  }

  private val RESPONSE_NAMES: List<String> = listOf("url")
}
