/*
 * Reads and writes a CommentEdge as named fields. b loops over incoming names, matching each by
 * its position in RESPONSE_NAMES, and builds the edge from whatever was read. a writes cursor,
 * then node, in that same order.
 */
package unnamed

public object CursorNodeAdapter : fh {
    public val RESPONSE_NAMES: List<String> = listOf("cursor", "node")

    public override fun b(reader: oka, customScalarAdapters: n94): Any {
        var cursor: String? = null
        var node: Node14? = null

        while (true) {
            // Any value besides 0 or 1 ends the loop, and a field that was never seen stays null.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> cursor = mh.h.b(reader, customScalarAdapters) as String?
                1 -> node = mh.b(mh.c(ObjectTypeAdapter, true)).b(reader, customScalarAdapters) as Node14?
                else -> break
            }
        }
        return CommentEdge(cursor = cursor, node = node)
    }

    public override fun a(
        writer: tla,
        customScalarAdapters: n94,
        `value`: Any,
    ) {
        value as CommentEdge
        writer.Z("cursor")
        mh.h.a(writer, customScalarAdapters, value.cursor)
        writer.Z("node")
        mh.b(mh.c(ObjectTypeAdapter, true)).a(writer, customScalarAdapters, value.node)
    }
}
