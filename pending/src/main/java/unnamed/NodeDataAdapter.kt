/*
 * Reads and writes a NodeData3 whose only field, "node", is handed to an adapter composed from
 * UserProfileAdapter6 through mh in both directions.
 */
package unnamed

object NodeDataAdapter : fh<NodeData3> {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun b(reader: oka, customScalarAdapters: n94): NodeData3 {
        var node: ProfileNode2? = null

        // Each l0 result of 0 reads "node"; any other result ends the loop, so node stays null if
        // the field never appears.
        loop@while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> {
                    node = mh.b(
                        mh.c(UserProfileAdapter6, false)
                    )
                        .b(reader, customScalarAdapters)
                }

                else -> break@loop
            }
        }

        return NodeData3(node = node)
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: NodeData3) {
        writer.Z("node")
        mh.b(
            mh.c(UserProfileAdapter6, false)
        )
            .a(writer, customScalarAdapters, value.node)
    }
}
