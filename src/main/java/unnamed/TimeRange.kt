package unnamed

import java.time.ZonedDateTime

/**
 * True while [now] is at or after [startDate] and before [endDate]. Without an end date, or when
 * a date fails to parse, the answer is false.
 */
fun isInTimeRange(startDate: String, endDate: String?, now: ZonedDateTime): Boolean {
  if (endDate == null) return false
  return try {
    val start = ZonedDateTime.parse(startDate)
    val end = ZonedDateTime.parse(endDate)
    !now.isBefore(start) && now.isBefore(end)
  } catch (e: Exception) {
    false
  }
}
