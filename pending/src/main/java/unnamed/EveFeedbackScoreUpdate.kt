package unnamed

data class EveFeedbackScoreUpdate(val updateEveMessageFeedbackScore: UpdateEveMessageFeedbackScore) : Data2 {
    /**
     * Prints as "Data(...)" rather than the class name.
     */
    override fun toString(): String = "Data(updateEveMessageFeedbackScore=$updateEveMessageFeedbackScore)"
}
