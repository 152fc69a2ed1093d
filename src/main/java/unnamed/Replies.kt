package unnamed

/**
 * Class that represents Replies with it's values.
 */
data class Replies(
    val edges: List<*>?,
    val pageInfo: PageInfo
)
