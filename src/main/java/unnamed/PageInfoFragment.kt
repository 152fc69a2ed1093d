/*
 * Cursor bounds of a page, and whether neighbouring pages exist.
 */
package unnamed

data class PageInfoFragment(
    val endCursor: String?,
    val startCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
)
