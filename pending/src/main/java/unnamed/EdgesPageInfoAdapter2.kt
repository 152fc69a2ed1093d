/*
 * Reads and writes NetworkList values from a named-field response stream with two fields, edges
 * and pageInfo. Each field goes through a chain of composed adapters.
 */
package unnamed

object EdgesPageInfoAdapter2 : fh<NetworkList> {
    val RESPONSE_NAMES: List<String> = listOf("edges", "pageInfo")
    override fun b(reader: oka, customScalarAdapters: n94): NetworkList {
        var edges: List<NetworkItemNode?>? = null
        var pageInfo: TypenameData? = null
        loop@ while (true) {
            // Results 0 and 1 match the positions in RESPONSE_NAMES. Any other result ends the
            // loop.
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> edges =
                    mh.b(mh.a(mh.b(mh.c(NodeAdapter10, false))))
                        .b(reader, customScalarAdapters) as List<NetworkItemNode?>?

                1 -> pageInfo =
                    mh.c(TypenameResponseAdapter, true).b(
                        reader,
                        customScalarAdapters
                    ) as TypenameData

                else -> break@loop
            }
        }
        // pageInfo is required, so if it was never read, !! throws NullPointerException. edges may
        // stay null.
        return NetworkList(edges, pageInfo!!)
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: NetworkList) {
        // Writes the fields in the same order and through the same adapter chains that reading
        // uses.
        writer.Z("edges")
        mh.b(mh.a(mh.b(mh.c(NodeAdapter10, false))))
            .a(writer, customScalarAdapters, value.edges)
        writer.Z("pageInfo")
        mh.c(TypenameResponseAdapter, true)
            .a(writer, customScalarAdapters, value.pageInfo)
    }
}
