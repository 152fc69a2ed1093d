/*
 * Holds a quiz's id, title, completion state, optional score, retake count and limit, and header.
 */
package unnamed

data class QuizData(
    val id: String,
    val title: String,
    val isCompleted: Boolean,
    val answerScore: Int?,
    val retakeCount: Int,
    val retakeLimit: Int,
    val header: String
)
