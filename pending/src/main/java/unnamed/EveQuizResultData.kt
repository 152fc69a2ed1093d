package unnamed

data class EveQuizResultData(
	val createEveLearningAssistantQuizResult: EveQuizResult
) : Data2 {
	/**
	 * Prints the fixed label "Data" instead of the class name.
	 */
	override fun toString(): String =
		"Data(createEveLearningAssistantQuizResult=$createEveLearningAssistantQuizResult)"
}
