/*
 * Reads and writes a NodeWrapper whose only field, "node", is handled by the adapter that mh
 * builds around ResourceAdapter7.
 */
package unnamed

// Reads and writes the single nullable "node" field of a NodeWrapper.
object NodeAdapter34: fh<NodeWrapper> {

    val nodeKeys: List<String> = listOf("node")

    override fun b(reader: oka, customScalarAdapters: n94): NodeWrapper {
        var node: ResourceNode? = null
        // Each pass in which l0 returns 0 overwrites node, so the last value read wins; if no pass
        // runs, node stays null.
        while (reader.l0(nodeKeys) == 0) {
            node = mh.b(mh.c(ResourceAdapter7, true)).b(reader, customScalarAdapters) as ResourceNode?
        }
        return NodeWrapper(node = node)
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: NodeWrapper) {
        writer.Z("node")
        mh.b(mh.c(ResourceAdapter7, true)).a(writer, customScalarAdapters, value.node)
    }
}
