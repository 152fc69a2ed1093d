/*
 * Reads a CoverAsset from its single url field and writes it back the same way. Reading throws at
 * the assertion if no url value was read.
 */
package unnamed

internal object UrlDataAdapter : fh {
  private val RESPONSE_NAMES = listOf(
    "url"
  )

  override fun b(reader: oka, customScalarAdapters: n94): CoverAsset {
    var url:String? = null
    while(true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> url = mh.a.b(reader, customScalarAdapters) as String?
        else -> break
      }
    }
    return CoverAsset(
      url = url!!
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: Any?,
  ) {
    value as CoverAsset
    writer.Z("url")
    mh.a.a(writer, customScalarAdapters, value.url)
  }
}
