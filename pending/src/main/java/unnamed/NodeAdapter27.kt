/*
 * Converts a NodeWrapper to and from its response form through a nullable wrapper around
 * AuthorQuestNodeAdapter.
 */
package unnamed

object NodeAdapter27 : fh<NodeWrapper> {
    private val NODE_KEYS = listOf("node")

    override fun a(writer: tla, customScalarAdapters: n94, value: NodeWrapper) {
        writer.Z("node")
        mh.b(
            mh.c(AuthorQuestNodeAdapter, true)
        ).a(writer, customScalarAdapters, value.node)
    }

    override fun b(reader: oka, customScalarAdapters: n94): NodeWrapper {
        var node: AuthorQuestNode? = null
        // Loops while the key index is 0, so repeated "node" entries keep the last one, and an
        // absent field leaves node null.
        while (reader.l0(NODE_KEYS) == 0) {
            node = mh.b(
                mh.c(AuthorQuestNodeAdapter, true)
            ).b(reader, customScalarAdapters) as AuthorQuestNode?
        }
        return NodeWrapper(node = node)
    }
}
