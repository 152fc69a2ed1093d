/*
 * Plain value holder for a network entry: name, node, author list and cover URL.
 */
package unnamed

data class NetworksByRecommendedQuest(
    val name: String?,
    val network: TypedNode?,
    val authors: ArrayList<Any?>,
    val wordMarkCoverUrl: String?
)
