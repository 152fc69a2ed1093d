package unnamed

data class UpdateFeedbackScoreData(
        val updateEveLearningAssistantMessageFeedbackScore: UpdateFeedbackScoreInput,
) : Data2 {

    /**
     * The text starts with "Data(" rather than the class name.
     */
    override fun toString(): String =
        "Data(updateEveLearningAssistantMessageFeedbackScore=$updateEveLearningAssistantMessageFeedbackScore)"
}
