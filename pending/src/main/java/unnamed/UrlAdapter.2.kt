/*
 * Reads and writes a UrlInput under a single "url" key through the mh.h adapter.
 */
package unnamed

object UrlAdapter : fh<UrlInput> {
    private val RESPONSE_NAMES = listOf("url")

    override fun b(reader: oka, customScalarAdapters: n94): UrlInput {
        var url: String? = null

        while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                // Index 0 fills url; any other value ends the loop.
                0 -> url = mh.h.b(reader, customScalarAdapters)
                else -> break
            }
        }
        // url is not asserted non-null, so an absent key leaves it null.
        return UrlInput(url = url)
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: UrlInput) {
        writer.Z("url")
        mh.h.a(writer, customScalarAdapters, value.url)
    }
}
