/*
 * Reads and writes an object with id, url and status string fields. `b` loops, asking the reader
 * which of RESPONSE_NAMES comes next and filling that field, and returns when any other index
 * comes back, so an absent field stays null. `a` writes all three names and values in order.
 */
package unnamed

object UrlStatusAdapter : fh<Rendition3> {
    val RESPONSE_NAMES = listOf("id", "url", "status")
    override fun b(reader: oka, customScalarAdapters: n94): Rendition3 {
        var id: String? = null
        var url: String? = null
        var status: String? = null
        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> id = mh.h.b(reader, customScalarAdapters)
                1 -> url = mh.h.b(reader, customScalarAdapters)
                2 -> status = mh.h.b(reader, customScalarAdapters)
                else -> return Rendition3(id, url, status)
            }
        }
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: Rendition3) {
        writer.Z("id");
        mh.h.a(writer, customScalarAdapters, value.id)
        writer.Z("url");
        mh.h.a(writer, customScalarAdapters, value.url)
        writer.Z("status");
        mh.h.a(writer, customScalarAdapters, value.status)
    }
}
