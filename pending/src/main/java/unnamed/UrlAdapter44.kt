/*
 * Converts UrlData to and from Apollo JSON with a single url field, using the mh.h adapter both
 * ways so that written output reads back as an equal UrlData.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UrlAdapter44 : fh<UrlData> {
  /**
   * selectName returns a name's index in this list, so 0 means url.
   */
  val RESPONSE_NAMES = listOf(
    "url"
  )

  override fun b(reader: JsonReader2, customScalarAdapters: n94): UrlData {
    var url: String? = null
    // Stops at the first unlisted name; url stays null when absent.
    loop@ while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> url = mh.h.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    return UrlData(
      url = url
    )
  }

  override fun a(
    writer: JsonWriter2,
    customScalarAdapters: n94,
    value: UrlData,
  ) {
    writer.name("url")
    mh.h.a(writer, customScalarAdapters, value.url)
  }
}
