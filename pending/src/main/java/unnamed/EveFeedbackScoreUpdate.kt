/*
 * Apollo operation data holding the feedback score update result, printed under the name Data.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class EveFeedbackScoreUpdate(val updateEveMessageFeedbackScore: UpdateEveMessageFeedbackScore) : Operation.Data {
    override fun toString(): String = "Data(updateEveMessageFeedbackScore=$updateEveMessageFeedbackScore)"
}
