/*
 * Reads and writes a NodeResult with one nullable node field. Reading loops while reader.l0
 * returns 0, reading node through the wrapped GraphqlTypenameAdapter; any other return ends it,
 * leaving node null if never read. Writing emits "node" then the value.
 */
package unnamed

object NodeAdapter10 : fh<NodeResult> {
    val RESPONSE_NAMES = listOf("node")
    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): NodeResult {
        var node: Node2? = null

        loop@ while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> node = mh.b(mh.c(GraphqlTypenameAdapter, true)).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return NodeResult(node = node)
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: NodeResult,
    ) {
        writer.Z("node")
        mh.b(mh.c(GraphqlTypenameAdapter, true)).a(writer, customScalarAdapters, value.node)
    }
}
