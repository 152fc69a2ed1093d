/*
 * Time and date strings plus started, finished and derived ongoing flags.
 */
package com.obdavex.mva.core.compose.view

private data class DateTimeData(
    val time: String,
    val date: String,
    val isStarted: Boolean,
    val isFinished: Boolean,
    val isOngoing: Boolean = isStarted && !isFinished
)
