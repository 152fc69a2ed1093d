/*
 * Summary payload: overview number and title, plus one entry per lesson.
 */
package com.obdavex.mva.eve.data.model.assistantdto

data class EveLearningAssistantSummaryData(
  val overviewLessonNumber: String,
  val overviewTitle: String,
  val lessonsSummaryData: List<EveLearningAssistantLessonSummary>
)
