/*
 * Converts CoverAsset20 to and from its single url field. Reading loops while the call on
 * RESPONSE_NAMES returns 0 and stops on any other value, so url stays null if it is absent.
 * Writing emits "url" and then the value.
 */
package unnamed

public object UrlAdapter9 : fh<CoverAsset20> {
    override fun b(reader: oka, customScalarAdapters: n94): CoverAsset20 {
        var url: String? = null
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> url = mh.h.b(reader, customScalarAdapters)
                else -> break
            }
        }
        return CoverAsset20(url = url)
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: CoverAsset20) {
        writer.Z("url")
        mh.h.a(writer, customScalarAdapters, value.url)
    }

    private val RESPONSE_NAMES = listOf("url")
}
