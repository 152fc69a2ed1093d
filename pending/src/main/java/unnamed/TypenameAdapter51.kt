/*
 * Reads and writes a TypedNode. Reading scans for __typename, then rewinds and parses the same
 * object again through CommunityDataAdapter. Writing emits __typename followed by the fragment.
 */
package unnamed

object TypenameAdapter51 : fh<TypedNode> {
  private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
  )

  override fun b(reader: oka, customScalarAdapters: n94):
      TypedNode {
    var typename__: String? = null
    loop@ while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> typename__ = mh.a.b(reader, customScalarAdapters)
        else -> break@loop
      }
    }
    val typename_ = typename__

    // The fragment adapter reads from the start of the object, so the scan for __typename must be
    // undone first.
    reader.rewind()
    val fragment_ = CommunityDataAdapter.fromJson(reader, customScalarAdapters)
    return TypedNode(
      typename = typename_!!,
      fragment = fragment_
    )
  }

  override fun a(writer: tla, customScalarAdapters: n94,
      `value`: TypedNode) {
    writer.Z("__typename")
    mh.a.a(writer, customScalarAdapters, value.typename)
    CommunityDataAdapter.toJson(writer,
        customScalarAdapters, value.fragment)
  }
}
