/*
 * Writes and reads EdgesData4 as an object with the single field edges. Each element goes through
 * NodeAdapter40, wrapped by the same nested calls in both directions.
 */
package unnamed

object EdgesAdapter15 : fh<EdgesData4> {
    private val FIELD_NAMES = listOf("edges")

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: EdgesData4,
    ) {
        writer.Z("edges")
        mh.b(mh.a(mh.b(mh.c(NodeAdapter40, false))))
            .a(writer, customScalarAdapters, value.edges)
    }

    override fun b(reader: oka, customScalarAdapters: n94): EdgesData4 {
        var edges: List<LearningTextFormatterNodeQuery1.Node1?>? = null

        // The loop assigns while l0 yields 0 and stops on any other value, so edges stays null if
        // the field never appears.
        while (true) {
            when (reader.l0(FIELD_NAMES)) {
                0 -> edges = mh.b(mh.a(mh.b(mh.c(NodeAdapter40, false))))
                    .b(reader, customScalarAdapters)
                else -> break
            }
        }

        return EdgesData4(
            edges = edges,
        )
    }
}
