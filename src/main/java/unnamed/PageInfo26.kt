package unnamed

/**
 * Cursors bounding the current page; either may be null.
 */
data class PageInfo(
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?
)
