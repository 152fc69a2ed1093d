/*
 * Holds one page's start and end cursors and its next and previous flags; data-class equality
 * covers all four properties.
 */
package unnamed

data class QuestsDataPageInfo(
    val endCursor: String,

    val hasNextPage: Boolean,

    val hasPreviousPage: Boolean,

    val startCursor: String,
) {
    /**
     * Prints under the name PageInfo, for example "PageInfo(endCursor=b, hasNextPage=true,
     * hasPreviousPage=false, startCursor=a)".
     */
    override fun toString(): String =
        "PageInfo(endCursor=$endCursor, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage, startCursor=$startCursor)"
}
