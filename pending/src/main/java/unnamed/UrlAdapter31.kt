/*
 * Maps a PageImage with its single url field. b assigns url when reader.l0 gives 0 and stops on
 * any other value, and a writes the "url" name followed by its value.
 */
package unnamed

object UrlAdapter31 : fh<PageImage> {
  val RESPONSE_NAMES = listOf("url")

  override fun b(reader: oka, customScalarAdapters: n94): PageImage {
    var url: String? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> url = mh.h.b(reader, customScalarAdapters)
        else -> break
      }
    }
    return PageImage(
        url = url,
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    value: PageImage,
  ) {
    writer.Z("url")
    mh.h.a(writer, customScalarAdapters, value.url)
  }
}
