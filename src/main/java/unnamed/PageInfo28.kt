/*
 * Cursor-based paging state: start and end cursors plus flags for more pages.
 */
package unnamed

internal data class PageInfo28(
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?,
)
