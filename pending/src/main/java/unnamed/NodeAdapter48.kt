/*
 * Converts NodeData to and from a response object with one field, "node", whose value passes
 * through UserAdapter after mh.c and mh.b are applied to it.
 */
package unnamed

object NodeAdapter : fh<NodeData> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): NodeData {
        var node: Node? = null

        // Each pass overwrites node, so node stays null if reader.l0 never yields 0.
        while (reader.l0(RESPONSE_NAMES) == 0) {
            node = mh.b(mh.c(UserAdapter, false)).b(reader, customScalarAdapters)
        }

        return NodeData(node)
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: NodeData,
    ) {
        writer.Z("node")
        mh.b(mh.c(UserAdapter, false)).a(writer, customScalarAdapters, value.node)
    }
}
