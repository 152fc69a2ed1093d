/*
 * Reads Image8 by collecting __typename, rewinding, and letting ImageAdapter read the same object
 * as the fragment. Writing emits the typename, then the fragment.
 */
package unnamed

object ResponseAdapter : fh<Image8> {
  val typenameKeys = listOf(
    "__typename"
  )

  override fun b(reader: oka, customScalarAdapters: n94): Image8 {
    var __typename: String? = null

    while (true) {
      when (reader.l0(typenameKeys)) {
        0 -> __typename = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val imageFragment = ImageAdapter.readImage(reader, customScalarAdapters)

    return Image8(
        __typename = __typename!!,
        imageFragment = imageFragment
    )
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: Image8) {
    writer.Z("__typename")
    mh.a.a(writer, customScalarAdapters, value.__typename)

    ImageAdapter.writeImage(writer, customScalarAdapters, value.imageFragment)
  }
}
