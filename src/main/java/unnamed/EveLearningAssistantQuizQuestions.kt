/*
 * Holds a quiz id, a retake count and an untyped question list, all nullable, with a
 * field-by-field toString.
 */
package unnamed

data class EveLearningAssistantQuizQuestions(
    val quizId: String?,
    val retakeCount: Int?,
    val questions: List<*>?
) {
    override fun toString(): String {
        return "EveLearningAssistantQuizQuestions(quizId=$quizId, retakeCount=$retakeCount, questions=$questions)"
    }
}
