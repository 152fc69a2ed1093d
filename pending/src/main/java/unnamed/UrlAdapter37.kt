package unnamed

object UrlAdapter37 : fh<CoverAsset3> {
  private val RESPONSE_NAMES: List<String> = listOf("url")

  override fun b(
    reader: oka,
    customScalarAdapters: n94,
  ): CoverAsset3 {
    var url: String? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        // Field order is free; any result besides 0 ends the loop.
        0 -> url = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // url is required. If the response has no url, the !! throws NullPointerException.
    return CoverAsset3(url!!)
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    value: CoverAsset3,
  ) {
    writer.Z("url")
    mh.a.a(writer, customScalarAdapters, value.url)
  }
}
