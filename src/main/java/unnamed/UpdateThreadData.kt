package unnamed

data class UpdateThreadData(
    val updateEveLearningAssistantThread: UpdateResult
) : OperationData {
    /**
     * Prints the label Data with the single update result.
     */
    override fun toString(): String = "Data(updateEveLearningAssistantThread=$updateEveLearningAssistantThread)"
}
