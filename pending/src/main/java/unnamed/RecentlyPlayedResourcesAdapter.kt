/*
 * Reads and writes RecentlyPlayedResources, whose only field is the recentlyPlayedResources edges.
 * Both directions use the same wrapped EdgesAdapter3, so the read side and the write side stay
 * symmetric.
 */
package unnamed

object RecentlyPlayedResourcesAdapter : fh<RecentlyPlayedResources> {
    private val resourceKeys = listOf("recentlyPlayedResources")

    override fun b(
        reader: oka,
        customScalarAdapters: n94
    ): RecentlyPlayedResources {
        var edges: EdgesConnection? = null
        // Each answer of 0 reads edges, and any other answer ends the loop. If 0 never comes,
        // edges stays null and is passed on as null.
        while (true) {
            when (reader.l0(resourceKeys)) {
                0 -> edges = mh.b(mh.c(EdgesAdapter3, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return RecentlyPlayedResources(
            edges = edges
        )
    }

    override fun a(writer: tla, customScalarAdapters: n94, value: RecentlyPlayedResources) {
        writer.Z("recentlyPlayedResources")
        mh.b(mh.c(EdgesAdapter3, false)).a(writer, customScalarAdapters, value.edges)
    }
}
