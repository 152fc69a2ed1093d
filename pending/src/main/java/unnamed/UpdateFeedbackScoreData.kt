/*
 * Apollo Operation.Data holding one updateEveLearningAssistantMessageFeedbackScore result;
 * toString prints it under the name Data.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class UpdateFeedbackScoreData(
        val updateEveLearningAssistantMessageFeedbackScore: UpdateFeedbackScoreInput,
) : Operation.Data {

    override fun toString(): String =
        "Data(updateEveLearningAssistantMessageFeedbackScore=$updateEveLearningAssistantMessageFeedbackScore)"
}
