/*
 * Holds a question record whose fields are all nullable, so every reader must handle any missing
 * value.
 */
package unnamed

data class Question(
    val questionId: String?,
    val answer: String?,
    val options: List<String>?,
    val question: String?,
    val reasoning: String?,
    val type: QuestionType?,
    val order: Int?,
    val lessonNumber: Int?,
)
