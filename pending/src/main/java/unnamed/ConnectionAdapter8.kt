/*
 * Reads and writes NetworkListData6 through its edges and pageInfo fields. b takes fields from the
 * reader in whatever order l0 reports them, and a writes both names through matching adapter
 * chains: the nested mh chain around NodeFieldAdapter2 for edges, and ResultAdapter3 for pageInfo.
 */
package unnamed

object ConnectionAdapter8 : fh<NetworkListData6> {
    /**
     * Positions matter: index 0 selects edges and index 1 selects pageInfo in the when branches of
     * b.
     */
    val RESPONSE_NAMES = listOf("edges", "pageInfo")

    override fun b(
        reader: oka,
        customScalarAdapters: n94,
    ): NetworkListData6 {
        var edges: List<Any?>? = null
        var pageInfo: PageInfo3? = null
        // Reading stops at the first l0 result that is neither 0 nor 1.
        loop@ while (true) {
            when (reader.l0(RESPONSE_NAMES)) {
                0 -> edges = mh.b(
                    mh.a(
                        mh.b(
                            mh.c(NodeFieldAdapter2, false),
                        ),
                    ),
                ).b(reader, customScalarAdapters)
                1 -> pageInfo = mh.c(ResultAdapter3, true)
                    .b(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        // edges may stay null if it never appeared, but a missing pageInfo makes the !! throw
        // NullPointerException.
        return NetworkListData6(
            edges = edges,
            pageInfo = pageInfo!!,
        )
    }

    override fun a(
        writer: tla,
        customScalarAdapters: n94,
        value: NetworkListData6,
    ) {
        writer.Z("edges")
        mh.b(
            mh.a(
                mh.b(
                    mh.c(NodeFieldAdapter2, false),
                ),
            ),
        ).a(writer, customScalarAdapters, value.edges)
        writer.Z("pageInfo")
        mh.c(ResultAdapter3, true)
            .a(writer, customScalarAdapters, value.pageInfo)
    }
}
