/*
 * Reads a paged connection from a reader whose l0 maps each key to its index in
 * EDGE_AND_PAGE_INFO_KEYS. Index 0 decodes a nullable list of nullable edges through
 * NodeAdapter50, and index 1 decodes the page info through TypenameAdapter4. Any other result
 * returns the fragment; if pageInfo never appeared, pageInfo!! throws NullPointerException.
 */
package unnamed

public abstract class PageConnectionAdapter6 : fh<AnnouncementsFragment2> {
    public companion object {
        @JvmField
        public val EDGE_AND_PAGE_INFO_KEYS: List<String> = listOf(
            "edges",
            "pageInfo"
        )

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        public fun readPageConnection(reader: oka, customScalarAdapters: n94): AnnouncementsFragment2 {
            var edges: List<Edge4?>? = null
            var pageInfo: QuestConnectionPageInfo? = null
            while (true) {
                when (reader.l0(EDGE_AND_PAGE_INFO_KEYS)) {
                    0 -> edges = mh.b(mh.a(mh.b(mh.c(NodeAdapter50, false)))).b(reader, customScalarAdapters) as List<Edge4?>?
                    1 -> pageInfo = mh.c(TypenameAdapter4, true).b(reader, customScalarAdapters) as QuestConnectionPageInfo
                    else -> return AnnouncementsFragment2(edges, pageInfo!!)
                }
            }
        }
    }
}
