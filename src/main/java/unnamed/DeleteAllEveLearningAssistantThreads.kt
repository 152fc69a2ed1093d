package unnamed

/**
 * Result of deleting all Eve learning assistant threads
 * @property successful indicates success/failure of the call
 * @property messages messages of the result
 */
data class DeleteAllEveLearningAssistantThreads(
    val successful: Boolean?,
    val messages: List<*>?
)
