/*
 * Converts between threeten months and zero-based month numbers, turns dates into epoch
 * milliseconds, formats a date, time and zone as a zone label or a UTC instant string, and writes
 * dates and times into text views.
 */
package com.obdavex.connections.features.events.create_event.util

import androidx.appcompat.widget.AppCompatTextView
import com.obdavex.connections.utils.date.dateFormatter
import com.obdavex.connections.utils.date.timeFormatter
import com.obdavex.connections.utils.date.timeZoneFormatter
import com.obdavex.connections.utils.date.getZoneId
import com.obdavex.connections.utils.extensions.setTextWithPrefetch
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.Month
import org.threeten.bp.ZoneId
import org.threeten.bp.ZoneOffset
import org.threeten.bp.format.DateTimeFormatter

/**
 * Gives the zero-based month number, so MARCH gives 2. getLocalDateMonthCompat does the reverse.
 */
fun Month.getCalendarCompatMonth(): Int = when (this) {
  Month.JANUARY -> 0
  Month.FEBRUARY -> 1
  Month.MARCH -> 2
  Month.APRIL -> 3
  Month.MAY -> 4
  Month.JUNE -> 5
  Month.JULY -> 6
  Month.AUGUST -> 7
  Month.SEPTEMBER -> 8
  Month.OCTOBER -> 9
  Month.NOVEMBER -> 10
  Month.DECEMBER -> 11
}

/**
 * Uses midnight at the start of the date in the device's default zone. With no date it returns the
 * current time.
 */
fun getEpochMillis(date: LocalDate?): Long {
  return if (date != null) {
    LocalDateTime.of(date.year, date.month, date.dayOfMonth, 0, 0, 0)
      .atZone(ZoneId.systemDefault())
      .toInstant()
      .toEpochMilli()
  } else {
    System.currentTimeMillis()
  }
}

/**
 * Returns null unless the date, time and zone are all given. The formatter gets a value tied to
 * that zone at that moment, not the zone alone.
 */
fun getFormattedTimeZone(date: LocalDate?, time: LocalTime?, timeZoneId: String?): String? {
  return if (date != null && time != null && timeZoneId != null) {
    val eventDateTime = LocalDateTime.of(date, time)
      .atZone(
          getZoneId(timeZoneId),
      )
    timeZoneFormatter.format(
        eventDateTime,
    )
  } else {
    null
  }
}

/**
 * Reads the date and time as wall-clock values in the given zone, then gives the same instant in
 * UTC. For example, 10:00 in a zone at UTC+2 comes out as 08:00:00Z.
 */
fun getFormattedUTCDate(date: LocalDate, time: LocalTime, timeZoneId: String?): String {
  return DateTimeFormatter.ISO_INSTANT
    .format(
      LocalDateTime.of(date, time)
        .atZone(
            getZoneId(timeZoneId),
        )
        .withZoneSameInstant(
          ZoneOffset.UTC,
        ),
    )
}

/**
 * Any value outside 0 to 11 falls through to January.
 */
fun Int.getLocalDateMonthCompat(): Month = when (this) {
  0 -> Month.JANUARY
  1 -> Month.FEBRUARY
  2 -> Month.MARCH
  3 -> Month.APRIL
  4 -> Month.MAY
  5 -> Month.JUNE
  6 -> Month.JULY
  7 -> Month.AUGUST
  8 -> Month.SEPTEMBER
  9 -> Month.OCTOBER
  10 -> Month.NOVEMBER
  11 -> Month.DECEMBER
  else -> Month.JANUARY // Default to January for invalid values
}

/**
 * A null date clears the text instead of leaving the old value.
 */
fun AppCompatTextView.setDate(date: LocalDate?) {
  return setTextWithPrefetch(if (date != null) dateFormatter.format(date) else "")
}

/**
 * A null time clears the text as well.
 */
fun AppCompatTextView.setTime(time: LocalTime?) {
  return setTextWithPrefetch(if (time != null) timeFormatter.format(time) else "")
}
