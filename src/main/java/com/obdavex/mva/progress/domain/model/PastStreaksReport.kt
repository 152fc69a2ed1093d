/*
 * Groups a date range, its total learned days and the streaks within it.
 */
package com.obdavex.mva.progress.domain.model

data class PastStreaksReport(
  val startDate: String,
  val endDate: String,
  val totalDaysLearned: Int,
  val historicalStreaks: ArrayList<HistoricalStreaks>,
)
