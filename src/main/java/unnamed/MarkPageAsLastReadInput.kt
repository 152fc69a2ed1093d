/*
 * Wraps one page id as an input value that is compared by its content.
 */
package unnamed

data class MarkPageAsLastReadInput(
    val pageId: String,
)
