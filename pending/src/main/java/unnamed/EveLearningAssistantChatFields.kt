package unnamed

/**
 * One assistant chat message with session, type, footnote and optional quiz or summary data.
 */
internal data class EveLearningAssistantChatFields(
  val message: String,
  val sessionId: String?,
  val type: ChatMessageType,
  val footnote: String,
  val quizData: QuizData3?,
  val summaryData: SummaryData3?,
)
