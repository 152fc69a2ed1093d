/*
 * Writes and reads a ProgramTitleResponse as one field, "url", through the mh.h adapter.
 */
package unnamed

object UrlAdapter18 : fh<ProgramTitleResponse> {
    val FIELD_NAMES = xz2.c("url")

    override fun a(writer: tla, customScalarAdapters: n94, value: ProgramTitleResponse) {
        writer.Z("url")
        mh.h.a(writer, customScalarAdapters, value.url)
    }

    override fun b(reader: oka, customScalarAdapters: n94): ProgramTitleResponse {
        var url: String? = null
        // The loop ends on any index other than 0. If url never appears, the response holds null.
        while (true) {
            when (reader.l0(FIELD_NAMES)) {
                0 -> {
                    url = mh.h.b(reader, customScalarAdapters) as String?
                }
                else -> {
                    return ProgramTitleResponse(url)
                }
            }
        }
    }
}
