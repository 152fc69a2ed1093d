/*
 * Converts a TrailerAsset to and from a field-by-field reader and writer. It uses FIELD_NAMES to
 * match incoming fields and writes them back in that same order.
 */
package unnamed

object VideoResourceAdapter : fh<TrailerAsset> {
  val FIELD_NAMES = listOf("id", "url", "name", "duration", "thumbnailUrl", "renditions")

  override fun b(reader: oka, customScalarAdapters: n94): TrailerAsset {
    var id: String? = null
    var url: String? = null
    var name: String? = null
    var duration: Double? = null
    var thumbnailUrl: String? = null
    var renditions: List<AdaptiveRendition?>? = null
    while (true) {
      // The index returned for FIELD_NAMES selects which local is set, and any index outside 0 to
      // 5 ends the loop.
      when (reader.l0(FIELD_NAMES)) {
        0 -> id = mh.a.b(reader, customScalarAdapters)
        1 -> url = mh.a.b(reader, customScalarAdapters)
        2 -> name = mh.h.b(reader, customScalarAdapters)
        3 -> duration = mh.c.b(reader, customScalarAdapters)
        4 -> thumbnailUrl = mh.h.b(reader, customScalarAdapters)
        5 -> renditions = mh.b(
            mh.a(
                mh.b(
                    mh.c(UrlInputAdapter11, false)
                )
            )
        ).b(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, url and duration are force-unwrapped, so input lacking any of them throws
    // NullPointerException. name, thumbnailUrl and renditions may stay null.
    return TrailerAsset(id!!, url!!, name, duration!!, thumbnailUrl, renditions)
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: TrailerAsset) {
    writer.Z("id")
    mh.a.a(writer, customScalarAdapters, value.id)
    writer.Z("url")
    mh.a.a(writer, customScalarAdapters, value.url)
    writer.Z("name")
    mh.h.a(writer, customScalarAdapters, value.name)
    writer.Z("duration")
    mh.c.a(writer, customScalarAdapters, value.duration)
    writer.Z("thumbnailUrl")
    mh.h.a(writer, customScalarAdapters, value.thumbnailUrl)
    writer.Z("renditions")
    // Renditions are written through the same nested adapter chain used for reading, so both
    // directions handle the list alike.
    mh.b(
        mh.a(
            mh.b(
                mh.c(UrlInputAdapter11, false)
            )
        )
    ).a(writer, customScalarAdapters, value.renditions)
  }
}
