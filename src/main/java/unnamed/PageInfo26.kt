/*
 * Holds a page's start and end cursors and whether adjacent pages exist.
 */
package unnamed

data class PageInfo26(
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?
)
