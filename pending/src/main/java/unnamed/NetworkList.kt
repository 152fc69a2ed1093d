/*
 * Holds one page of edges, which may be null, together with its page info.
 */
package unnamed

data class NetworkList(
    val edges: List<*>?,
    val pageInfo: TypenameData
)
