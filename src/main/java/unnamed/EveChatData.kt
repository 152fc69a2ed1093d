package unnamed

import com.obdavex.mva.eve.data.model.assistantdto.EveLearningAssistantChatResponse

/**
 * Response data holding the eveLearningAssistantChat result.
 */
data class Data(val eveLearningAssistantChat: EveLearningAssistantChatResponse) : DataClass
