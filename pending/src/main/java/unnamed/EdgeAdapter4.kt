/*
 * Converts Edge7 to and from a two-field object, "node" and "cursor". Writing emits both fields in
 * that order. Reading loops over the names reported by the reader and stops at the first index it
 * does not handle.
 */
package unnamed

public object EdgeAdapter4 : fh<Edge7> {
    val FIELD_NAMES: List<String> = listOf("node", "cursor")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        `value`: Edge7,
    ) {
        writer.Z("node")
        // node is written through MessageAdapter9, wrapped by mh.c with false and then by mh.b.
        mh.b(mh.c(MessageAdapter9,
                false)).a(writer, customScalarAdapters, value.node)
        writer.Z("cursor")
        mh.h.a(writer, customScalarAdapters, value.cursor)
    }

    override fun b(reader: oka, customScalarAdapters: n94):
            Edge7 {
        var node: FeedNode? = null
        var cursor: String? = null
        loop@ while (true) {
            // Index 0 reads node and index 1 reads cursor. Any other result ends the loop.
            when (reader.l0(FIELD_NAMES)) {
                0 -> node = mh.b(mh.c(MessageAdapter9,
                    false)).b(reader, customScalarAdapters)
                1 -> cursor = mh.h.b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // A field that never appeared stays null.
        return Edge7(
            node = node,
            cursor = cursor,
        )
    }
}
