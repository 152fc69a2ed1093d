/*
 * Holds one past streak: its start and end date strings and its length.
 */
package com.obdavex.mva.progress.domain.model

data class HistoricalStreaks(
    val startDate: String,
    val endDate: String,
    val length: Int
)
