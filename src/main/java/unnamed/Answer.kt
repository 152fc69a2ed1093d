/*
 * Holds one answered question, with every field nullable to accept partial data.
 */
package unnamed

data class Answer(
    val questionId: String?,
    val answer: String?,
    val options: List<Any>?,
    val order: Int?,
    val question: String?,
    val reasoning: String?,
    val type: QuestionType?,
    val userAnswer: String?,
)
