package unnamed

object CoverAssetAdapter3 : fh<CoverAsset3> {
  override fun b(reader: oka, customScalarAdapters: n94): CoverAsset3 {
    var url: String? = null
    while (true) {
      // Any index other than 0 ends the read loop.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> url = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // A response without a url fails here with a NullPointerException.
    return CoverAsset3(url!!)
  }

  override fun a(
      writer: tla,
      customScalarAdapters: n94,
      value: CoverAsset3
  ) {
    writer.Z("url")
    mh.a.a(writer, customScalarAdapters, value.url)
  }

  val RESPONSE_NAMES = listOf("url")
}
