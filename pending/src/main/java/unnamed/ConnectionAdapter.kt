/*
 * Converts a ChatUsersConnection2 to and from its edges list and pageInfo object. Reading fills in
 * whichever of the two fields the loop meets, and writing emits both names in a fixed order.
 */
package unnamed

object ConnectionAdapter : fh<ChatUsersConnection2> {
    val FIELD_NAMES = listOf("edges", "pageInfo")

    override fun b(reader: oka, customScalarAdapters: n94): ChatUsersConnection2 {
        var edges: List<ChatUsersConnection2.Edge?>? = null
        var pageInfo: PageInfo35? = null
        // Reads known fields until the reader reports a name outside FIELD_NAMES
        while (true) {
            // If the same field is read twice, only the last value is kept, because each branch
            // simply reassigns its variable.
            when (reader.l0(FIELD_NAMES)) {
                0 -> edges = mh.b(mh.a(mh.b(mh.c(NodeAdapter55, false)))).b(reader, customScalarAdapters)
                1 -> pageInfo = mh.c(PageInfoAdapter, false).b(reader, customScalarAdapters)
                else -> break
            }
        }
        // pageInfo!! throws NullPointerException when no pageInfo field was read, while a missing
        // edges field simply stays null.
        return ChatUsersConnection2(
            edges = edges,
            pageInfo = pageInfo!!
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: ChatUsersConnection2) {
        writer.Z("edges")
        // Nullable list of nullable edge objects
        mh.b(mh.a(mh.b(mh.c(NodeAdapter55, false)))).a(writer, customScalarAdapters, value.edges)
        writer.Z("pageInfo")
        mh.c(PageInfoAdapter, false).a(writer, customScalarAdapters, value.pageInfo)
    }
}
