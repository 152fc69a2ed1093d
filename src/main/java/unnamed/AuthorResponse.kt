/*
 * Feedback result holder whose toString prints the label "Result" instead of the class name.
 */
package unnamed

data class AuthorResponse(
    val id: String,
    val feedbackScore: Int?,
    val feedbackReasons: List<String>?,
    val sentAt: Any
) {
    override fun toString(): String =
        "Result(id=$id, feedbackScore=$feedbackScore, feedbackReasons=$feedbackReasons, sentAt=$sentAt)"
}
