/*
 * A data class holding a quiz result in which every field may be null.
 */
package unnamed

data class ResultData(
	val id: String?,
	val totalCorrectAnswers: Int?,
	val totalQuestions: Int?,
	val answers: List<Any?>?
) {
	/**
	 * The text is labelled "Result" rather than the class name.
	 */
	override fun toString(): String =
		"Result(id=$id, totalCorrectAnswers=$totalCorrectAnswers, totalQuestions=$totalQuestions, answers=$answers)"
}
