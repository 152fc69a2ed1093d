/*
 * Reads and writes a Node: __typename is read first, then the reader is rewound so
 * ChannelSummaryAdapter parses the same object from its start.
 */
package unnamed

object GraphqlTypenameAdapter : fh<Node> {
  override fun b(reader: oka, customScalarAdapters: n94): Node {
    var typename: String? = null
    while (true) {
      when (reader.l0(RESPONSE_FIELDS)) {
        0 -> typename = mh.a.b(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    val networkFragment = ChannelSummaryAdapter.fromJson(reader, customScalarAdapters)
    // __typename must appear in the input, or the !! throws.
    return Node(typename = typename!!, networkFragment = networkFragment)
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: Node) {
    writer.Z("__typename")
    mh.a.a(writer, customScalarAdapters, value.typename)
    ChannelSummaryAdapter.toJson(writer, customScalarAdapters, value.networkFragment)}

  val RESPONSE_FIELDS = listOf("__typename")}
