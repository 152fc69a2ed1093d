/*
 * Reads and writes SearchedPersonNode as an object with a single node field, handing the nested
 * value to NodeAdapter through mh calls.
 */
package unnamed

public object SearchedPersonNodeAdapter : fh<SearchedPersonNode> {
  public val RESPONSE_NAMES: List<String> = listOf("node")

  override fun b(
    reader: oka,
    customScalarAdapters: n94,
  ): SearchedPersonNode {
    var node: Node? = null

    while (true) {
      // Any result other than 0 ends the loop, so node stays null when the field never appears.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> node = mh.b(mh.c(NodeAdapter, true)).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return SearchedPersonNode(
      node
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    value: SearchedPersonNode,
  ) {
    writer.Z("node")
    mh.b(mh.c(NodeAdapter, true)).a(writer, customScalarAdapters, value.node)
  }
}
