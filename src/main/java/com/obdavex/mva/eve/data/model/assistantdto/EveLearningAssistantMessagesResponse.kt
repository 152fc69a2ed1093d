/*
 * One page of message edges, with a total count and PageInfo cursors.
 */
package com.obdavex.mva.eve.data.model.assistantdto

data class EveLearningAssistantMessagesResponse(
  val totalCount: Int,
  val edges: List<EveLearningAssistantMessageEdge>,
  val pageInfo: PageInfo
)
