/*
 * Apollo operation data carrying the result of deleting a learning-assistant thread; toString
 * labels it Data.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class DeleteEveThreadData(
    val deleteEveLearningAssistantThread: SuccessfulResult
) : Operation.Data {

    override fun toString(): String =
        "Data(deleteEveLearningAssistantThread=$deleteEveLearningAssistantThread)"
}
