package unnamed

import java.util.Date

/** Date parsing for API timestamps, read as GMT. */
object DateUtils {
  /** Parses an API timestamp in the default yyyy-MM-dd'T'HH:mm:ss'Z' pattern. */
  fun parseDate(date: String): Date = unnamed.parseDate(1, date, "")

  /** Midnight at the start of [date] in the device's zone. */
  fun toEpochMillis(date: java.time.LocalDate): Long =
    date.atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli()
}
