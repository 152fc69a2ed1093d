/*
 * Reads and writes UpvoteCountChangedOnTopicImpl.Node, whose single field, node, is handled
 * through NetworkDetailsNodeAdapter.
 */
package unnamed

object NodeAdapter38 : fh<UpvoteCountChangedOnTopicImpl.Node> {
  val RESPONSE_NAMES = listOf("node")

  override fun b(reader: oka, customScalarAdapters: n94):
      UpvoteCountChangedOnTopicImpl.Node {
    var node: NetworkDetailsNode? = null
    loop@while (true) {
      when (reader.l0(RESPONSE_NAMES)) {
        0 -> node = mh.b(mh.c(NetworkDetailsNodeAdapter, true)).b(reader,
                customScalarAdapters)
        else -> break@loop
      }
    }
    // There is no !! here, so a response where the reader never returns index 0 gives a Node with
    // node set to null.
    return UpvoteCountChangedOnTopicImpl.Node(
      node = node
    )
  }

  override fun a(
    writer: tla,
    customScalarAdapters: n94,
    `value`: UpvoteCountChangedOnTopicImpl.Node,
  ) {
    writer.Z("node")
    mh.b(mh.c(NetworkDetailsNodeAdapter, true)).a(writer, customScalarAdapters,
        value.node)
  }
}
