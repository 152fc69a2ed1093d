package unnamed

data class GetRecentlyPlayedResourcesQuery(
    val first: gc4<Int?>,
    val type: ResourceTypeFilter,
) : ztf {

    // Get an adapter object to map the response data from this query
    override fun a(): u0e = mh.c(
        RecentlyPlayedResourcesAdapter,
        false
    )

    // The raw query string
    override fun b(): String =
        """query GetRecentlyPlayedResources(${'$'}first: Int, ${'$'}type: ResourceTypeFilterEnum!) { recentlyPlayedResources(first: ${'$'}first, type: ${'$'}type) { edges { node { id title totalDuration subtype author { id name } coverAsset { url } __typename } } } }"""

    // The query ID
    override fun id(): String = "81e1625d92557da406a8e66bebffb6ae2e4ae598710744406a26d0025ce479c5"

    /**
     * Must match the operation name inside the query string.
     */
    override fun name() = "GetRecentlyPlayedResources"

    // Serialize the variables to JSON
    override fun c(writer: tla, customScalarAdapters: n94) {
        // first is written only when it is an e9e; otherwise the variable is left out of the JSON
        // entirely.
        if (first is e9e<*>) {
            writer.Z("first")
            mh.d(mh.j).d(
                writer,
                customScalarAdapters,
                first
            )
        }

        // type is a non-null enum in the query, so it is always written, using its raw value.
        writer.Z("type")
        writer.z(type.rawValue)
    }
}
