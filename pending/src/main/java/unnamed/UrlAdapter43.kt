/*
 * Converts between a response object holding an optional "url" field and CoverAsset6; a missing
 * url leaves null, which is passed on unchecked.
 */
package unnamed

object UrlAdapter43 : fh<CoverAsset6> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun b(reader: oka, customScalarAdapters: n94): CoverAsset6 {
        var url: String? = null
        while (reader.l0(RESPONSE_NAMES) == 0) {
            url = mh.h.b(reader, customScalarAdapters)
        }
        return CoverAsset6(url)
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: CoverAsset6) {
        writer.Z("url")
        mh.h.a(writer, customScalarAdapters, value.url)
    }
}
