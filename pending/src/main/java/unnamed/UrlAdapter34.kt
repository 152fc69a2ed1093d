/*
 * Converts an AnnouncementImage to and from a JSON object with one string url field; fromJson
 * keeps the last url value it reads.
 */
package unnamed

import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.Adapter

object UrlAdapter34 : unnamed.Adapter<AnnouncementImage> {
  override fun fromJson(reader: com.apollographql.apollo3.api.json.JsonReader, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters): AnnouncementImage {
    var _url: String? = null
    while (true) {
      // Index 0 from selectName is url; any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> _url = StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without url fails here with a NullPointerException from the !! check.
    return AnnouncementImage(
      url = _url!!
    )
  }

  override fun toJson(writer: com.apollographql.apollo3.api.json.JsonWriter, customScalarAdapters: com.apollographql.apollo3.api.CustomScalarAdapters, value: AnnouncementImage) {
    writer.name("url")
    StringAdapter.toJson(writer, customScalarAdapters, value.url)
  }

  val RESPONSE_NAMES = listOf("url")
}
