/*
 * Converts a DetailsQuestWordmarkAsset, which holds one required url, to and from a response: b
 * builds it from fields matched against RESPONSE_NAMES, and a writes it back under the same key.
 */
package unnamed

object UrlValueAdapter : fh<DetailsQuestWordmarkAsset> {
    val RESPONSE_NAMES = listOf("url")

    override fun b(reader: oka, customScalarAdapters: n94): DetailsQuestWordmarkAsset {
        var url: String? = null
        // Loops until l0 returns an index other than 0, so a repeated url keeps the last value
        // read.
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> url = mh.a.b(reader, customScalarAdapters)
                else -> {
                    // Any index other than 0 ends the object. If url never arrived, url!! throws
                    // NullPointerException here.
                    return DetailsQuestWordmarkAsset(url = url!!)
                }
            }
        }
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: DetailsQuestWordmarkAsset) {
        writer.Z("url")
        mh.a.a(writer, customScalarAdapters, value.url)
    }
}
