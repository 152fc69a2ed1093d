package unnamed

/**
 * edges may be null or empty; pageInfo is always present.
 */
data class Reactions(
    val edges: List<ReactionsPageEdge>?,
    val pageInfo: PageInfo,
)
