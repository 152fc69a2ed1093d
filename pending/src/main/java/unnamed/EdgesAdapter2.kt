/*
 * Reads and writes EdgesData, whose only field is edges. Reading loops while reader.l0(fieldNames)
 * returns 0 and stops on any other result, so edges stays null if that never happens. Writing
 * emits the name and then the list through the same wrapping chain around EdgeAdapter6 that
 * reading uses.
 */
package unnamed

object EdgesAdapter2 : fh<EdgesData> {
    val fieldNames = listOf(
        "edges"
    )

    override fun b(reader: oka, customScalarAdapters: n94): EdgesData {
        var edges: List<EdgeData?>? = null

        while (true) {
            when (reader.l0(fieldNames)) {
                // If edges appears again, the later value overwrites the earlier one.
                0 -> edges = mh.b(mh.a(mh.b(mh.c(EdgeAdapter6, false)))).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return EdgesData(
            edges = edges
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: EdgesData) {
        writer.Z("edges")
        mh.a(mh.b(mh.c(EdgeAdapter6, false))).let { listAdapter ->
            mh.b(listAdapter).a(writer, customScalarAdapters, value.edges)
        }
    }
}
