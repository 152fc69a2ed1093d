/*
 * Converts UrlInput to and from its one named field. b reads while l0 returns index 0, and any
 * other index ends the loop, so url may stay null. a writes "url" and then the value.
 */
package unnamed

object UrlInputAdapter : fh<UrlInput> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun b(reader: oka, customScalarAdapters: n94): UrlInput {
      var url: String? = null

      while (true) {
          when (reader.l0(RESPONSE_NAMES)) {
              0 -> url = mh.h.b(reader, customScalarAdapters)
              else -> break
          }
      }
      return UrlInput(
      url = url
      )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: UrlInput) {
        writer.Z("url")
        mh.h.a(writer, customScalarAdapters, value.url)
    }
}
