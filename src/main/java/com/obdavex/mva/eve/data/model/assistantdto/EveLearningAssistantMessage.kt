/*
 * Stored chat message: sender, wrapped reply, nullable feedback score, thread id and sentAt
 * timestamp.
 */
package com.obdavex.mva.eve.data.model.assistantdto

data class EveLearningAssistantMessage(
  val id: String,
  val senderType: String,
  val content: EveLearningAssistantChatResponse,
  val feedbackScore: Int? = null,
  val threadId: String,
  val sentAt: Long
)
