/*
 * Holds the response data of the thread delete operation, a single DeleteThreadResult.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class EveThreadDeleteData(
    val deleteEveLearningAssistantThread: DeleteThreadResult
) : Operation.Data {

    override fun toString(): String =
        "Data(deleteEveLearningAssistantThread=$deleteEveLearningAssistantThread)"
}
