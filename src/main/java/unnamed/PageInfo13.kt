/*
 * Page cursor pair whose toString reports the class as "PageInfo".
 */
package unnamed

data class PageInfo13(
    val endCursor: String?,
    val hasNextPage: Boolean
) {
    override fun toString(): String = "PageInfo(endCursor=$endCursor, hasNextPage=$hasNextPage)"
}
