/*
 * Numbered, titled content of one lesson, listed inside EveLearningAssistantSummaryData.
 */
package com.obdavex.mva.eve.data.model.assistantdto

data class EveLearningAssistantLessonSummary(
  val number: Int,
  val title: String,
  val content: String
)
