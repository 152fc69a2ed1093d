/*
 * Pagination flags and cursor for a people search, printed by toString as PageInfo.
 */
package unnamed

data class SearchPeoplePageInfo(
    val hasPreviousPage: Boolean,
    val endCursor: String?,
    val hasNextPage: Boolean,
) {
    override fun toString(): String =
        "PageInfo(hasPreviousPage=$hasPreviousPage, endCursor=$endCursor, hasNextPage=$hasNextPage)"
}
