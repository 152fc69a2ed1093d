/*
 * Reads and writes an Edge whose only field, node, is handled by an adapter that mh builds from
 * CourseAdapter13.
 */
package unnamed

object EdgeAdapter6 : fh {
    val RESPONSE_NAMES: List<String> = listOf("node")

    override fun b(reader: oka, customScalarAdapters: n94): Any? {
        var node: CourseNode3? = null
        while (true) {
            // Any index other than 0 ends the loop, so node stays null if the response has no node
            // field.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> node = mh.b(mh.c(CourseAdapter13, false)).b(reader, customScalarAdapters) as CourseNode3?
                else -> break
            }
        }
        return Edge(
            node = node
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: Any?) {
        val edge = value as Edge
        writer.Z("node")
        mh.b(mh.c(CourseAdapter13, false)).a(writer, customScalarAdapters, edge.node)
    }
}
