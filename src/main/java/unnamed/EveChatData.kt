/*
 * Operation result data holding the Eve learning assistant chat response.
 */
package unnamed

import com.apollographql.apollo3.api.Operation
import com.obdavex.mva.eve.data.model.assistantdto.EveLearningAssistantChatResponse

data class Data(val eveLearningAssistantChat: EveLearningAssistantChatResponse) : Operation.Data
