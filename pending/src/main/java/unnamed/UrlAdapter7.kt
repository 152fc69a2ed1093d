/*
 * Converts a UrlValue to and from its single url field: b reads it in a loop, and a writes the key
 * url followed by the value.
 */
package unnamed

object UrlAdapter7: fh<UrlValue> {
  override fun b(reader: oka, customScalarAdapters: n94): UrlValue {
    var url: String? = null

    while(true) {
      // A result of 0 reads url; any other result ends the loop, and url stays null if 0 never
      // came.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> {
          url = mh.h.b(reader, customScalarAdapters)
        }
        else -> break
      }
    }

    return UrlValue(url = url)
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: UrlValue) {
    writer.Z("url")
    mh.h.a(writer, customScalarAdapters, value.url)
  }

  private val RESPONSE_NAMES: List<String> = listOf("url")
}
