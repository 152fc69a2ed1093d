/*
 * Converts PortraitAsset2 to and from its single url field through mh.h, using the same read loop
 * and write call as SyncToGcalAdapter.
 */
package unnamed

public object UrlAdapter61 : fh<PortraitAsset2> {
    val RESPONSE_NAMES = listOf(
        "url",
    )

    override fun b(reader: oka, customScalarAdapters: n94): PortraitAsset2 {
        var url: String? = null

        // Reading stops at the first result other than 0, and url stays null if it never appears.
        loop@ while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> url = mh.h.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return PortraitAsset2(
            url = url,
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, `value`: PortraitAsset2) {
        writer.Z("url")
        mh.h.a(writer, customScalarAdapters, value.url)
    }
}
