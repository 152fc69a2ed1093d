/*
 * Converts an EdgeList to and from its response form, whose only field, "edges", is written and
 * read through an adapter chain built around EdgeAdapter.
 */
package unnamed

public object EdgeListAdapter : fh<EdgeList> {
  public val RESPONSE_NAMES: List<String> = singletonListOf("edges")

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: EdgeList,
  ) {
    writer.Z("edges")
    mh.b(mh.a(mh.b(mh.c(EdgeAdapter, false)))).a(writer, customScalarAdapters,
        value.edges)
  }

  override fun b(reader: oka, customScalarAdapters: n94): EdgeList {
    var edges: List<EdgeListEdge?>? = null
    while (true) {
      // A match result of 0 reads edges, and any other result ends the loop, so edges stays null
      // if the field never matched.
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> edges = mh.b(mh.a(mh.b(mh.c(EdgeAdapter, false)))).b(reader, customScalarAdapters)
        else -> break
      }
    }
    return EdgeList(edges = edges)
  }
}
