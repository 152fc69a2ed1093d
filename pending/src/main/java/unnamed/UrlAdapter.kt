/*
 * Reads and writes a CoverAsset25 whose only field is url. Reading loops until the reader result
 * is not 0.
 */
package unnamed

object UrlAdapter : fh<CoverAsset25> {
    val FIELD_NAMES = listOf("url")

    override fun b(reader: oka, customScalarAdapters: n94): CoverAsset25 {
        var url: String? = null
        while (true) {
            when (reader.l0(FIELD_NAMES)) {
                0 -> url = mh.a.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // url!! throws NullPointerException when no url field was read.
        return CoverAsset25(
            url = url!!
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: CoverAsset25) {
        writer.Z("url")
        mh.a.a(writer, customScalarAdapters, value.url)
    }
}
