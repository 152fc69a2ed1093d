/*
 * Reads and writes a link object made of two required strings, description and url, both through
 * mh.a.
 */
package unnamed

object UrlAdapter : fh<Url2> {
  override fun b(reader: oka, customScalarAdapters: n94): Url2 {
    var description: String? = null
    var url: String? = null

    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> description = mh.a.b(reader, customScalarAdapters)
        1 -> url = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // A name missing from the input leaves its variable null, and the !! then throws
    // NullPointerException.
    return Url2(description = description!!, url = url!!)
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: Url2) {
    writer.Z("description")
    mh.a.a(writer, customScalarAdapters, value.description)
    writer.Z("url")
    mh.a.a(writer, customScalarAdapters, value.url)
  }

  val RESPONSE_NAMES = listOf("description", "url")
}
