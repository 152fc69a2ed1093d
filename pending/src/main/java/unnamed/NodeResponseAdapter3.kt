/*
 * Converts a CampingPlantsQuery.Node, a wrapper around one node field, to and from its response
 * form. The inner value goes through NodeResponseAdapter3Node, composed the same way for writing
 * and reading.
 */
package unnamed

object NodeResponseAdapter3 : fh<CampingPlantsQuery.Node> {
    val RESPONSE_NAMES = listOf("node")
    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: CampingPlantsQuery.Node
    ) {
        writer.Z("node")
        mh.b(mh.c(NodeResponseAdapter3Node, true)).a(
            writer,
            customScalarAdapters,
            value.node
        )
    }

    override fun b(
        reader: oka,
        customScalarAdapters: n94
    ): CampingPlantsQuery.Node {
        var node: CampingPlantsQuery.Node1? = null
        while (true) {
            // node is never unwrapped, so if the field never appears the Node is still built with
            // node set to null.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> node =
                    mh.b(mh.c(NodeResponseAdapter3Node, true)).b(
                        reader,
                        customScalarAdapters
                    )
                else -> return CampingPlantsQuery.Node(node = node)
            }
        }
    }
}
