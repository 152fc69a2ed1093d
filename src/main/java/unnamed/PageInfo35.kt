/*
 * Holds paging state, made of an optional end cursor and flags for earlier and later pages, with
 * hand-written equality, hash and text output.
 */
package unnamed

data class PageInfo35(
    val endCursor: String?,
    val hasPreviousPage: Boolean,
    val hasNextPage: Boolean,
) {
    // Compared, hashed and printed as hasPreviousPage, endCursor, hasNextPage.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PageInfo35) return false
        if (hasPreviousPage != other.hasPreviousPage) return false
        if (endCursor != other.endCursor) return false
        return hasNextPage == other.hasNextPage
    }

    override fun hashCode(): Int {
        // Boolean hash codes are 1231 for true and 1237 for false. For example, true with a null
        // cursor and false gives (1231 * 31 + 0) * 31 + 1237 = 1184228.
        var result = hasPreviousPage.hashCode()
        result = result * 31 + (endCursor?.hashCode() ?: 0)
        result = result * 31 + hasNextPage.hashCode()
        return result
    }

    override fun toString(): String =
        "PageInfo(hasPreviousPage=$hasPreviousPage, endCursor=$endCursor, hasNextPage=$hasNextPage)"
}
