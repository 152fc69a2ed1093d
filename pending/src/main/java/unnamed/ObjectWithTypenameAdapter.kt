/*
 * Reads a GqlImage by taking __typename and then reading the image fragment from the same reader.
 * Writing puts __typename first and the fragment's fields after it.
 */
package unnamed

object ObjectWithTypenameAdapter : fh<GqlImage> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun b(reader: oka, customScalarAdapters: n94): GqlImage {
    var __typename: String? = null
    // The loop ends at the first field that is not __typename, and the !! below throws if
    // __typename was never found.
    loop@ while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> __typename = mh.a.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    reader.rewind()
    val imageFragment = ImageAdapter3.readImage(reader, customScalarAdapters)
    return GqlImage(
      __typename = __typename!!,
      imageFragment = imageFragment
    )
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: GqlImage) {
    writer.Z("__typename")
    mh.a.a(writer, customScalarAdapters, value.__typename)
    ImageAdapter3.writeImage(writer, customScalarAdapters, value.imageFragment)
  }
}
