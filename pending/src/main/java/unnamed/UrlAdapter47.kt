/*
 * Converts a CourseCover to and from JSON through its single url field, which is read and written
 * with mh.h.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonReader as JsonReader2
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

object UrlAdapter47 : fh<CourseCover> {
  val RESPONSE_NAMES = listOf("url")

  override fun b(reader: JsonReader2, customScalarAdapters: n94): CourseCover {
    var url: String? = null
    while (true) {
      // Only a result of 0 sets url; any other result ends the loop, leaving url null if it never
      // came.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> url = mh.h.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return CourseCover(
      url = url
    )
  }

  override fun a(
    writer: JsonWriter2,
    customScalarAdapters: n94,
    value: CourseCover
  ) {
    writer.Z("url")
    mh.h.a(writer, customScalarAdapters, value.url)
  }
}
