package unnamed

/**
 * edges can be null, which is separate from an empty list.
 */
data class Quests(
    val pageInfo:PageInfo22,
    val edges:List<Edge2>?,
)
