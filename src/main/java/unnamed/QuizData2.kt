/*
 * Holds one quiz's completion, score and retake counters, and toString prints every field under
 * the QuizData label.
 */
package unnamed

data class QuizData2(
    val id: String,
    val title: String,
    val isCompleted: Boolean,
    val answerScore: Int?,
    val retakeCount: Int,
    val retakeLimit: Int,
    val header: String
) {
    override fun toString(): String =
        "QuizData(id=$id, title=$title, isCompleted=$isCompleted, answerScore=$answerScore, retakeCount=$retakeCount, retakeLimit=$retakeLimit, header=$header)"
}
