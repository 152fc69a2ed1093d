package unnamed

object UrlAssetAdapter : fh<PurchaseExternal> {
  val RESPONSE_NAMES = listOf(
    "url"
  )

  override fun a(writer: tla, customScalarAdapters: n94, value: PurchaseExternal) {
    writer.Z("url")
    mh.a.a(writer, customScalarAdapters, value.url)
  }

  override fun b(reader: oka, customScalarAdapters: n94): PurchaseExternal {
    var url: String? = null

    while(true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> url = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }

    // Throws if no "url" value was read before the loop ended.
    return PurchaseExternal(
      url = url!!,
    )
  }
}
