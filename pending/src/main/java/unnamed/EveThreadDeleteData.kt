package unnamed

/**
 * Prints as Data(...) instead of the class name.
 */
data class EveThreadDeleteData(
    val deleteEveLearningAssistantThread: DeleteThreadResult
) : Data2 {

    override fun toString(): String =
        "Data(deleteEveLearningAssistantThread=$deleteEveLearningAssistantThread)"
}
