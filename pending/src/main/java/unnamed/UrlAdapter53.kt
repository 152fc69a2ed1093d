/*
 * Writes and reads a CoverImage as a single url field. Reading keeps the value at index 0, returns
 * on any other index, and leaves url null if the key is absent.
 */
package unnamed

object UrlAdapter53 : fh<CoverImage> {
    val keys: List<String> = listOf("url")

    override fun a(writer: tla, customScalarAdapters: n94, value: CoverImage) {
        writer.Z("url")
        mh.h.a(writer, customScalarAdapters, value.url)
    }

    override fun b(reader: oka, customScalarAdapters: n94): CoverImage {
        var url: String? = null

        while(true) {
            when (reader.l0(keys)) {
                0 -> url = mh.h.b(reader, customScalarAdapters)
                else -> return CoverImage(url = url)
            }
        }
    }
}
