/*
 * Holds a chat thread's optional id and title with its nested chat fields.
 */
package unnamed

data class EveLearningAssistantChat(
    val __typename: String,
    val threadId: String?,
    val threadTitle: String?,
    val eveLearningAssistantChatFields: EveLearningAssistantChatFields
)
