/*
 * Holds a nullable success flag, message list and ThreadSummary. Its toString labels it
 * UpdateEveLearningAssistantThread.
 */
package unnamed

data class UpdateResult(
    val successful: Boolean?,
    val messages: List<*>?,
    val result: ThreadSummary?,
) {
    override fun toString(): String =
        "UpdateEveLearningAssistantThread(successful=$successful, messages=$messages, result=$result)"
}
