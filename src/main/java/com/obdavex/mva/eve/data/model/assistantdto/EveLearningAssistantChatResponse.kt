/*
 * One assistant reply: nullable text, its chat type, an optional quiz or summary payload, and
 * session and thread ids.
 */
package com.obdavex.mva.eve.data.model.assistantdto

data class EveLearningAssistantChatResponse(
  val message: String?,
  val responseType: LearningAssistantChatType,
  val quizData: EveLearningAssistantQuizData? = null,
  val summaryData: EveLearningAssistantSummaryData? = null,
  val sessionId: String,
  val threadId: String
)
