/*
 * Maps BannerAsset to and from Apollo JSON as one nullable string field, url; toJson always writes
 * the url name, even when the value is null.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UrlAdapter11 : Adapter<BannerAsset> {
  val RESPONSE_NAMES: List<String> = listOf("url")

  override fun toJson(
    writer: JsonWriter2,
    customScalarAdapters: CustomScalarAdapters,
    `value`: BannerAsset
  ) {
    writer.name("url")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): BannerAsset {
    var url: String? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Because url is nullable, a response lacking the field builds a BannerAsset with a null url
    // instead of failing.
    return BannerAsset(
      url = url
    )
  }
}
