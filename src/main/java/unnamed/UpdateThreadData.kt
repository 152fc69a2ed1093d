/*
 * Apollo operation result wrapping the assistant thread update.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class UpdateThreadData(
    val updateEveLearningAssistantThread: UpdateResult
) : Operation.Data {
    /**
     * Labels the output "Data", not with the class name.
     */
    override fun toString(): String = "Data(updateEveLearningAssistantThread=$updateEveLearningAssistantThread)"
}
