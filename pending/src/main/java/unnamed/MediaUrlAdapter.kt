/*
 * Converts a ResourceImage to and from a response that holds only a url key.
 */
package unnamed

object MediaUrlAdapter : fh<ResourceImage> {
    val RESPONSE_NAMES = listOf("url")

    override fun b(reader: oka, customScalarAdapters: n94): ResourceImage {
        var url: String? = null
        while (true) {
            // Any result other than index 0 ends reading; if url never appeared, it stays null in
            // the ResourceImage.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> url = mh.h.b(reader, customScalarAdapters)
                else -> {
                    return ResourceImage(url = url)
                }
            }
        }
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: ResourceImage) {
        writer.Z("url")
        mh.h.a(writer, customScalarAdapters, value.url)
    }
}
