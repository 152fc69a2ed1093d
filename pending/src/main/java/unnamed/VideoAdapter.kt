/*
 * Converts MediaAssets to and from its url, thumbnailUrl and duration fields, using mh.h for the
 * two strings and mh.i for duration. No field is required: any field missing from the input stays
 * null in the result.
 */
package unnamed

object VideoAdapter : fh<MediaAssets> {
    val FIELD_NAMES = listOf("url", "thumbnailUrl", "duration")

    override fun b(reader: oka, customScalarAdapters: n94): MediaAssets {
        var url: String? = null
        var thumbnailUrl: String? = null
        var duration: Double? = null
        // Reads known fields until the reader reports a name outside FIELD_NAMES
        while (true) {
            when (reader.l0(FIELD_NAMES)) {
                0 -> url = mh.h.b(reader, customScalarAdapters)
                1 -> thumbnailUrl = mh.h.b(reader, customScalarAdapters)
                2 -> duration = mh.i.b(reader, customScalarAdapters)
                else -> break
            }
        }
        return MediaAssets(
            url = url,
            thumbnailUrl = thumbnailUrl,
            duration = duration
        )
    }

    /**
     * Always writes all three names in the same order, passing null values directly to the field
     * adapters.
     */
    override fun a(writer: tla, customScalarAdapters: n94, value: MediaAssets) {
        writer.Z("url")
        mh.h.a(writer, customScalarAdapters, value.url)
        writer.Z("thumbnailUrl")
        mh.h.a(writer, customScalarAdapters, value.thumbnailUrl)
        writer.Z("duration")
        mh.i.a(writer, customScalarAdapters, value.duration)
    }
}
