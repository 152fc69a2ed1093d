package unnamed

/**
 * Response data holding the eveLearningAssistantChat result.
 */
data class Data(val eveLearningAssistantChat: EveLearningAssistantChatResponse) : DataClass
