/*
 * Reads and writes a CoverAsset16 whose only field is url, through fh's b and a.
 */
package unnamed

object UrlAdapter50 : fh<CoverAsset16> {
    val RESPONSE_NAMES = xz2.c("url")

    override fun b(reader: oka, customScalarAdapters: n94): CoverAsset16 {
        var url: String? = null

        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> url = mh.a.b(reader, customScalarAdapters) as String
                else -> break
            }
        }

        // url!! throws if the loop ended without a 0 result.
        return CoverAsset16(
            url = url!!
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: CoverAsset16) {
        writer.Z("url")
        mh.a.a(writer, customScalarAdapters, value.url)

    }
}
