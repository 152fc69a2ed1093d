package unnamed

/**
 * edges and each of its entries may be null, so check both before use.
 */
data class Authors(
    /**
     * Authors pagination information.
     */
    val pageInfo: PageInfo,
    /**
     * A list of author edges.
     */
    val edges: List<AuthorEdge?>?,
    /**
     * The total number of authors.
     */
    val totalCount: Int
)
