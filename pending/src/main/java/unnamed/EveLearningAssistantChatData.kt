/*
 * Holds a loaded EveLearningAssistantChat as one EveLearningAssistantState, printed as Data(...).
 */
package unnamed

data class EveLearningAssistantChatData(
  val eveLearningAssistantChat: EveLearningAssistantChat
) : EveLearningAssistantState {
  override fun toString(): String = "Data(eveLearningAssistantChat=$eveLearningAssistantChat)"
}
