/*
 * Holds a review's integer rating and its optional text.
 */
package unnamed

data class MyReview(
    val rating: Int,
    val text: String?,
)
