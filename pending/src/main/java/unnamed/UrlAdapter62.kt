/*
 * Converts a JSON object carrying only a url string into a HeadshotCoverAsset2 and back, matching
 * field names through RESPONSE_NAMES.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UrlAdapter62 : Adapter<HeadshotCoverAsset2> {
  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): HeadshotCoverAsset2 {
      var url: String? = null
      // Reading stops at the first name other than "url". A response without url throws
      // NullPointerException at the !!.
      while (reader.selectName(RESPONSE_NAMES) == 0) {
          // A repeated url key overwrites the earlier value, so the last one read wins.
          url = Adapters.stringAdapter.fromJson(reader, customScalarAdapters) as String
      }
      return HeadshotCoverAsset2(url!!)
  }

  /**
   * Writes only the url name and value, with no beginObject or endObject around them.
   */
  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: HeadshotCoverAsset2) {
      writer.name("url")
      Adapters.stringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  @JvmField
  val RESPONSE_NAMES: List<String> = Companion2.singletonList("url")
}
