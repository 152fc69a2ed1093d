/*
 * Serializes a CommentsConnection as one key, edges, and reads it back; both directions run the
 * same wrapper chain built around NodeAdapter6.
 */
package unnamed

object EdgesAdapter20 : fh<CommentsConnection> {
    private val EDGE_NAMES = listOf("edges")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: CommentsConnection,
    ) {
        writer.Z("edges")
        mh.b(mh.a(mh.b(mh.c(NodeAdapter6, false)))).a(writer, customScalarAdapters, value.edges)
    }

    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): CommentsConnection {
        // Stays null unless the reader returns 0 for the key list, and the loop keeps the last
        // edges value read.
        var edges = null as List<Any?>?

        while (reader.l0(EDGE_NAMES) == 0) {
            edges = mh.b(mh.a(mh.b(mh.c(NodeAdapter6, false)))).b(reader, customScalarAdapters)
        }
        return CommentsConnection(edges = edges)
    }
}
