/*
 * Holds one page of results: its edges, which may be null, and its page info.
 */
package unnamed

data class NetworkList<T : Edge>(
    val edges: List<T>?,
    val pageInfo: PageInfo
)
