/*
 * Holds one page's start and end cursors and whether pages exist before or after it, with value
 * equality from the data class.
 */
package unnamed

data class LearningAssistantMessagesPageInfo (
    val endCursor: String?,
    val hasNextPage: Boolean,
    val hasPreviousPage: Boolean,
    val startCursor: String?
) {
    /**
     * Prints as PageInfo rather than LearningAssistantMessagesPageInfo.
     */
    override fun toString(): String =
        "PageInfo(endCursor=$endCursor, hasNextPage=$hasNextPage, hasPreviousPage=$hasPreviousPage, startCursor=$startCursor)"
}
