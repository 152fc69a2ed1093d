package unnamed

data class PageInfo2 (
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?
) {
    /**
     * Prints as PageInfo rather than PageInfo2.
     */
    override fun toString(): String =
        "PageInfo(endCursor=$endCursor, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage, startCursor=$startCursor)"
}
