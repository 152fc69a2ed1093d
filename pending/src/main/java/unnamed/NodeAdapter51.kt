/*
 * Reads and writes a NodeEdge holding one optional node, and in both directions passes the node
 * itself to ProfileAdapter wrapped through mh.c with false and then mh.b.
 */
package unnamed

object NodeAdapter51 : fh<NodeEdge> {
    @JvmField
    val nodeKeys = listOf("node")

    override fun b(reader: oka, customScalarAdapters: n94): NodeEdge {
        var _node: UserNode6? = null
        loop@ while(true) {
            when(reader.l0(nodeKeys)) {
                0 -> _node = mh.b(mh.c(ProfileAdapter, false)).b(reader, customScalarAdapters) as UserNode6?
                else -> break@loop
            }
        }
        // No !! is used here, so a missing node key leaves node null.
        return NodeEdge(node = _node)
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: NodeEdge) {
        writer.Z("node")
        mh.b(mh.c(ProfileAdapter, false)).a(writer, customScalarAdapters, value.node)
    }
}
