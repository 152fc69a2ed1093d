/*
 * Groups an overview title and a lesson number, both strings, with per-lesson summaries.
 */
package com.obdavex.mva.eve.data.model

data class SummaryData(
    val overviewTitle: String,
    val overviewLessonNumber: String,
    val lessonsSummaryData: List<EveLearningAssistantLessonSummary>
)
