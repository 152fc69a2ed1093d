/*
 * Converts a ResourceRendition to and from JSON one field at a time. toJson writes id, url and
 * contentType with the mh.h adapter and duration with mh.i, and fromJson reads them back in any
 * order.
 */
package unnamed

public abstract class MediaAssetAdapter : fh<ResourceRendition> {
  public companion object {
    @JvmStatic
    public fun toJson(
      writer: tla,
      customScalarAdapters: n94,
      `value`: ResourceRendition,
    ) {
      writer.Z("id")
      mh.h.a(writer, customScalarAdapters, value.id)
      writer.Z("url")
      mh.h.a(writer, customScalarAdapters, value.url)
      writer.Z("contentType")
      mh.h.a(writer, customScalarAdapters, value.contentType)
      writer.Z("duration")
      mh.i.a(writer, customScalarAdapters, value.duration)
    }

    @JvmStatic
    public fun fromJson(reader: oka, customScalarAdapters: n94):
        ResourceRendition {
      var id: String? = null

      var url: String? = null

      var contentType: String? = null

      var duration: Double? = null

      while (true) {
        // l0 matches the next name against NAMES, and its position picks the field. Any other
        // result ends the loop, so fields that are absent stay null.
        when (reader.l0(NAMES)) {
          0 -> id = mh.h.b(reader, customScalarAdapters)
          1 -> url = mh.h.b(reader, customScalarAdapters)
          2 -> contentType = mh.h.b(reader, customScalarAdapters)
          3 -> duration = mh.i.b(reader, customScalarAdapters)
          else -> break
        }
      }
      return ResourceRendition(
        id = id,
        url = url,
        contentType = contentType,
        duration = duration
      )
    }

    @JvmField
    public val NAMES: List<String> = ListFactory.of("id", "url", "contentType", "duration")
  }
}
