/*
 * Reads and writes UrlData, whose only field is a nullable url.
 */
package unnamed

object UrlAdapter58 : fh<UrlData> {
    @JvmField
    val RESPONSE_KEYS = listOf("url")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: UrlData,
    ) {
        writer.Z("url")
        mh.h.a(
            writer,
            customScalarAdapters,
            value.url,
        )
    }

    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): UrlData {
        var url: String? = null
        // Reads url while reader.l0 keeps returning 0 and stops at the first other result. url
        // stays null if that key never comes first.
        while (reader.l0(RESPONSE_KEYS) == 0) {
            url = mh.h.b(
                reader,
                customScalarAdapters,
            )
        }
        return UrlData(
            url = url,
        )
    }
}
