/*
 * Holds a paging cursor and a next-page flag; toString prints it under the name PageInfo.
 */
package unnamed

data class PageInfo34(
    val endCursor: String?,
    val hasNextPage: Boolean,
) {
    override fun toString(): String = "PageInfo(endCursor=$endCursor, hasNextPage=$hasNextPage)"
}
