/*
 * Converts a CoverAsset14 to and from a response that holds a required url key.
 */
package unnamed

object UrlHolderAdapter : fh<CoverAsset14> {
    val RESPONSE_NAMES = listOf("url")

    override fun b(reader: oka, customScalarAdapters: n94): CoverAsset14 {
        var url: String? = null
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> url = mh.a.b(reader, customScalarAdapters)
                else -> {
                    // The !! throws a NullPointerException when no url value was read, so a
                    // missing key makes parsing fail.
                    return CoverAsset14(url = url!!)
                }
            }
        }
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: CoverAsset14) {
        writer.Z("url")
        mh.a.a(writer, customScalarAdapters, value.url)
    }
}
