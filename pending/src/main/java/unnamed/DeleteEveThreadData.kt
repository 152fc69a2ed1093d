package unnamed

data class DeleteEveThreadData(
    val deleteEveLearningAssistantThread: SuccessfulResult
) : Data2 {

    /**
     * The text starts with "Data" rather than the class name.
     */
    override fun toString(): String =
        "Data(deleteEveLearningAssistantThread=$deleteEveLearningAssistantThread)"
}
