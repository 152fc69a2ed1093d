/*
 * Reads and writes a NodeWrapper whose one field, node, is a PostCommentNode handled through
 * PostCommentNodeAdapter.
 */
package unnamed

object NodeAdapter6 : fh<NodeWrapper> {
    val fieldNames: List<String> = listOf("node")

    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): NodeWrapper {
        var node: PostCommentNode? = null

        // Any index other than 0 ends the loop, and node stays null if that field never appears.
        while (true) {
            when (reader.l0(fieldNames)) {
                0 -> node =
                    mh
                        .b(mh.c(PostCommentNodeAdapter, true))
                        .b(reader, customScalarAdapters)
                else -> break
            }
        }

        return NodeWrapper(node)
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: NodeWrapper,
    ) {
        writer.Z("node")
        mh
            .b(mh.c(PostCommentNodeAdapter, true))
            .a(writer, customScalarAdapters, value.node)
    }
}
