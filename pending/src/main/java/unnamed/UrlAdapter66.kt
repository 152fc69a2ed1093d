/*
 * Reads and writes OfferingSubtitleResponse as a single url field, passing the value to mh.h in
 * both directions.
 */
package unnamed

object UrlAdapter66 : fh<OfferingSubtitleResponse> {
    private val RESPONSE_NAMES = listOf("url")

    override fun b(
        reader: oka,
        customScalarAdapters: n94
    ): OfferingSubtitleResponse {
        var url: String? = null
        while (true) {
            // Any result other than 0 returns at once, so url stays null when the field never
            // appears, and the url field is not required.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> url = mh.h.b(reader, customScalarAdapters)
                else -> return OfferingSubtitleResponse(url)
            }
        }
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: OfferingSubtitleResponse
    ) {
        writer.Z("url")
        mh.h.a(writer, customScalarAdapters, value.url)
    }
}
