/*
 * Converts between a JSON object holding a url key and ImageUrl: fromJson matches keys through
 * selectName until none is matched, and toJson writes that one key back.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object UrlAdapter33 : Adapter<ImageUrl> {
  private val RESPONSE_FIELD_NAMES = listOf(
    "url",
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageUrl {
    var url: String? = null

    while(true) {
      // Index 0 is "url"; any other result stops reading.
      when (reader.selectName(RESPONSE_FIELD_NAMES)) {
        0 -> url = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }

    // An absent url yields an ImageUrl with a null url.
    return ImageUrl(
      url = url,
    )
  }

  /**
   * The url key is written even when value.url is null, so the output always carries this single
   * key.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageUrl) {
    writer.name("url")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }
}
