/*
 * Reads and writes a Node holding one nullable typed reference under the key "node", delegating
 * the reference itself to TypedReferenceAdapter wrapped through the mh helpers.
 */
package unnamed

object NodeAdapter19 : fh<Node> {

  override fun b(reader: oka, customScalarAdapters: n94): Node {
    var node: TypedReference? = null
    while (reader.l0(ROOT_FIELD_NAMES) == 0) {
      node = mh.b(mh.c(TypedReferenceAdapter, true)).b(reader, customScalarAdapters)
    }

    return Node(node = node)
  }

  override fun a(writer: tla, customScalarAdapters: n94, value: Node) {
    writer.Z("node")
    mh.b(mh.c(TypedReferenceAdapter, true)).a(
      writer,
      customScalarAdapters,
      value.node
    )
  }

  val ROOT_FIELD_NAMES = listOf("node")
}
