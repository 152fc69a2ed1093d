/*
 * Writes and reads an Edges value as an object whose only field is "edges", using the same adapter
 * chain built from NodeAdapter49.composedGraphQLObject in both directions.
 */
package unnamed

object EdgesAdapter5 : fh {
    val RESPONSE_NAMES = listOf("edges")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: Any?,
    ) {
        val edges = value as Edges
        writer.Z("edges")
        mh.b(mh.a(mh.b(mh.c(NodeAdapter49.composedGraphQLObject, false)))).a(writer, customScalarAdapters, edges.edges)
    }

    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): Any {
        var _edges: List<*>? = null
        while (true) {
            // A return of 0 reads the edges field; any other value ends the loop, so edges stays
            // null if it never matched.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> _edges = mh.b(mh.a(mh.b(mh.c(NodeAdapter49.composedGraphQLObject, false)))).b(reader, customScalarAdapters) as List<*>?
                else -> break
            }
        }
        return Edges(
            edges = _edges
        )
    }
}
