package unnamed

/** The options a user picked for one quiz question, and how long the question took. */
data class EveUserAnswer(
    val questionId: String,
    val selectedOptionIds: List<String>,
    val timeSpentSeconds: Int,
)
