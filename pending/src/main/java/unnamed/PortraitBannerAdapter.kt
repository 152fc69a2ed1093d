/*
 * Maps the two nullable image URL fields of an Author.Stats to and from JSON. Reading matches
 * field names by position in RESPONSE_NAMES. Writing emits the same two names in the same order.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.json.JsonReader as JsonReader3

object PortraitBannerAdapter : Adapter<Author.Stats> {
  override fun fromJson(reader: JsonReader3, customScalarAdapters: CustomScalarAdapters): Author.Stats {
    var portraitUrl: String? = null
    var bannerUrl: String? = null
    while (true) {
      // selectName returns the index of a matching name in RESPONSE_NAMES, so 0 is portraitUrl and
      // 1 is bannerUrl. Any other result ends the loop. A field that never appears stays null, and
      // if a name repeats, the later value wins.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> portraitUrl = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        1 -> bannerUrl = Adapters.nullableStringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return Author.Stats(
      portraitUrl = portraitUrl,
      bannerUrl = bannerUrl
    )
  }

  override fun toJson(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters, value: Author.Stats) {
    // Both keys are always written, even when their value is null.
    writer.name("portraitUrl")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.portraitUrl)
    writer.name("bannerUrl")
    Adapters.nullableStringAdapter.toJson(writer, customScalarAdapters, value.bannerUrl)
  }

  /**
   * The order of this list must match the 0 and 1 branches in fromJson.
   */
  val RESPONSE_NAMES = listOf("portraitUrl", "bannerUrl")
}
