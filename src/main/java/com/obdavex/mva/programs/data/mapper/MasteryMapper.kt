/*
 * Checks whether a mastery session is live at a given time.
 */
package com.obdavex.mva.programs.data.mapper

import java.time.ZonedDateTime

fun isMasteryActive(startTime: String, endTime: String?, currentTime: ZonedDateTime): Boolean {
  try {
    val masteryStart = ZonedDateTime.parse(startTime).withZoneSameInstant(currentTime.zone)
    // Without an end time the window lasts one hour, so a 10:00 start is active strictly between
    // 10:00 and 11:00; any parse error returns false.
    val masteryEnd = endTime?.let { ZonedDateTime.parse(it).withZoneSameInstant(currentTime.zone) }
      ?: masteryStart.plusHours(1)
    return currentTime.isAfter(masteryStart) && currentTime.isBefore(masteryEnd)
  } catch (e: Exception) {
    return false
  }
}
