/*
 * Holds the single page id used as input to enroll through a page.
 */
package unnamed

data class EnrollThroughPageInput(
    val pageId: String
)
