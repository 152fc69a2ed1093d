package unnamed

data class QuizQuestionsData(
    val eveLearningAssistantQuizQuestions: EveLearningAssistantQuizQuestions
) : u8e {
    /**
     * Prints as Data(...) instead of the class name.
     */
    override fun toString(): String =
        "Data(eveLearningAssistantQuizQuestions=$eveLearningAssistantQuizQuestions)"
}
