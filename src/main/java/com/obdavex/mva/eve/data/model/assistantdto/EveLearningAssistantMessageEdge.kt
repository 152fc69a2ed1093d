/*
 * Pairs a message with its paging cursor within EveLearningAssistantMessagesResponse edges.
 */
package com.obdavex.mva.eve.data.model.assistantdto

data class EveLearningAssistantMessageEdge(
  val cursor: String,
  val node: EveLearningAssistantMessage
)
