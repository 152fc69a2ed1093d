/*
 * Reads and writes a MediaContentValue as a two-field object. Reading loops over the field names
 * and fills type or mediaAsset according to the index reader.l0 returns, stopping on any other
 * index; fields that never appear stay null. Writing emits both names in the same order.
 */
package unnamed

object MediaContentAdapter : fh<MediaContentValue> {
  private val RESPONSE_NAMES: List<String> = listOf("type", "mediaAsset")

  override fun b(
    reader: oka,
    customScalarAdapters: n94,
  ): MediaContentValue {
    var type: String? = null
    var mediaAsset: MediaAssetValue? = null
    while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> type = mh.h.b(reader, customScalarAdapters)
        1 -> mediaAsset = mh.b(mh.c(DurationAdapter2, false))
          .b(reader, customScalarAdapters)
        else -> break
      }
    }
    return MediaContentValue(
      type = type,
      mediaAsset = mediaAsset
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    value: MediaContentValue,
  ) {
    writer.Z("type")
    mh.h.a(writer, customScalarAdapters, value.type)

    writer.Z("mediaAsset")
    mh.b(mh.c(DurationAdapter2, false))
      .a(writer, customScalarAdapters, value.mediaAsset)
  }
}
