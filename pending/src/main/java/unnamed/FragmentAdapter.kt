/*
 * Reads __typename, rewinds the reader, and then lets ImageAdapter parse the same object for the
 * image fields. Writing emits __typename first and then ImageAdapter's fields into the same
 * object.
 */
package unnamed

/**
 * An adapter for the [UnlockedStaticImage] model.
 */
object FragmentAdapter : fh<UnlockedStaticImage> {
  val RESPONSE_NAMES: List<String> = listOf("__typename")

  override fun b(reader: oka, customScalarAdapters: n94):
      UnlockedStaticImage {
    var typename: String? = null
    while (true) {
      // The loop keeps reading only while l0 reports index 0, the one name in RESPONSE_NAMES.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> typename = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    // Rewinding returns the reader to the object's start, so ImageAdapter also sees the fields
    // that were consumed while searching for __typename.
    reader.rewind()
    val staticImageFields = ImageAdapter.fromJson(reader, customScalarAdapters)
    // If __typename never appeared, this throws NullPointerException.
    return UnlockedStaticImage(typename!!, staticImageFields)
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    value: UnlockedStaticImage
  ) {
    writer.Z("__typename")
    mh.a.a(writer, customScalarAdapters, value.__typename)
    ImageAdapter.toJson(writer, customScalarAdapters, value.staticImageFields)
  }
}
