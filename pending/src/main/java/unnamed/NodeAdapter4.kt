/*
 * Reads and writes an edge that holds one course node, and hands the node itself to the course
 * adapter in both directions.
 */
package unnamed

object NodeAdapter4: fh<Edge9> {
    val RESPONSE_NAMES = listOf("node")
    override fun b(
        reader: oka,
        customScalarAdapters: n94
    ): Edge9 {
        var node: Course2? = null
        loop@ while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> node = mh.c(CourseAdapter2, false).b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // Throws if the response held no node field.
        return Edge9(
            node = node!!
        )
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: Edge9
    ) {
        writer.Z("node")
        mh.c(CourseAdapter2, false).a(writer, customScalarAdapters, value.node)
    }
}
