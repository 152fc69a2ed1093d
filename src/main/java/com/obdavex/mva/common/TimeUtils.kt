/*
 * Parses UTC timestamp strings, formats them as dates, hour-minute times and event ranges, and
 * maps playback speeds to string resources. Each method builds its own SimpleDateFormat, so calls
 * share no formatter state. formatToPremiumEventDate relies on isSameDay and
 * getHoursMinutesWithTimezone, which uses getTimeZone to shorten the zone label. Two methods turn
 * exceptions into an empty string, and getDateFromString returns the current time instead.
 * getLocalDate and formatDateToDDMM let parse errors escape.
 */
package com.obdavex.mva.common

import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.mva.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@StabilityInferred(parameters = 0)
object TimeUtils {
  const val DATE_FORMAT_Y_M_D = "yyyy-MM-dd"
  const val DATE_FORMAT_D_M_Y = "d MMM y"
  private const val UTC = "UTC"
  private const val UTC_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss'Z'"
  private const val DATE_FORMAT_D_M = "dd MMMM"
  private const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSSSSSS'Z'"
  private const val PREMIUM_EVENT_DATE_FORMAT = "EEE, d MMM"
  private const val HOUR_MINUTE_FORMAT = "HH:mm"

  /**
   * Parses a UTC timestamp with whole seconds and renders its HH:mm in timezoneId, or in the
   * device zone when that is null or empty. With showTimeZone it appends the shortened
   * standard-time zone name in parentheses. Null, empty or unparseable input returns an empty
   * string.
   */
  private fun getHoursMinutesWithTimezone(
    time: String?,
    timezoneId: String? = null,
    showTimeZone: Boolean,
  ): String {
    try {
      if (time.isNullOrEmpty()) {
        return ""
      }

      val utcFormat = SimpleDateFormat(UTC_DATE_FORMAT, Locale.US).apply {
        timeZone = TimeZone.getTimeZone(UTC)
      }

      // Handle null or empty timezoneId by falling back to device time zone
      val targetTimeZone: TimeZone = if (timezoneId.isNullOrEmpty()) {
        TimeZone.getDefault()
      } else {
        TimeZone.getTimeZone(timezoneId)
      }

      val displayFormat = SimpleDateFormat(HOUR_MINUTE_FORMAT, Locale.US)
      val date = utcFormat.parse(time) ?: Date()

      displayFormat.timeZone = targetTimeZone
      val timeZone = targetTimeZone.getDisplayName(false, TimeZone.SHORT) ?: ""
      return if (showTimeZone) {
        displayFormat.format(date) + " (${getTimeZone(timeZone)})"
      } else {
        displayFormat.format(date)
      }
    } catch (e: Exception) {
      return ""
    }
  }

  /**
   * Drops a leading hour zero and a :00 minute part from an offset name. GMT+05:30 becomes
   * GMT+5:30, GMT+05:00 becomes GMT+5, and GMT+10:00 becomes GMT+10. A name too short for the
   * indexes read, such as a three-letter abbreviation, throws inside the try and is returned
   * unchanged.
   */
  private fun getTimeZone(timeZone: String?): String {
    val stringBuilder = StringBuilder()
    if (timeZone.isNullOrEmpty()) {
      return ""
    }
    try {
      stringBuilder.append(timeZone.substring(0, 4))
      return if (timeZone.toCharArray()[4].toString() == "0") {
        stringBuilder.append(timeZone.toCharArray()[5])
        if (timeZone.toCharArray()[7].toString() == "0") {
          stringBuilder.toString()
        } else {
          stringBuilder.append(timeZone.substring(6, timeZone.length)).toString()
        }
      } else {
        stringBuilder.append(timeZone.substring(4, 6))
        if (timeZone.toCharArray()[7].toString() == "0") {
          stringBuilder.toString()
        } else {
          stringBuilder.append(timeZone.substring(6, timeZone.length)).toString()
        }
      }
    } catch (e: Exception) {
      return timeZone
    }
  }

  /**
   * Function to check if two dates are on the same day
   */
  private fun isSameDay(startDate: Date, endDate: Date): Boolean {
    // Both calendars use the device default zone, so the day boundary is the device's, not
    // timezoneId's.
    val calendar1 = Calendar.getInstance().apply {
      time = startDate
    }
    val calendar2 = Calendar.getInstance().apply {
      time = endDate
    }

    return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
        calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
        calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)
  }

  /**
   * Renders a two-digit day and a full English month name in the device zone. Empty input returns
   * empty, and malformed input throws from getLocalDate.
   */
  fun formatDateToDDMM(date: String): String {
    if (date.isEmpty())
      return ""
    val localDate = getLocalDate(date)
    return SimpleDateFormat(DATE_FORMAT_D_M, Locale.US).format(localDate)
  }

  /**
   * Builds an event range label. On the same day it gives the full start, then the end time, with
   * a zone suffix only when locationId is non-empty. Across days it gives just the two dates,
   * formatted in the device zone because that formatter gets no zone. Null or empty input, or any
   * exception, gives an empty string.
   */
  fun formatToPremiumEventDate(
    startDateStr: String?,
    endDateStr: String?,
    timezoneId: String? = null,
    locationId: String?,
  ): String {
    try {
      if (startDateStr.isNullOrEmpty() || endDateStr.isNullOrEmpty()) {
        return ""
      }

      val utcFormat = SimpleDateFormat(UTC_DATE_FORMAT, Locale.US).apply {
        timeZone = TimeZone.getTimeZone(UTC)
      }

      val targetTimeZone: TimeZone = if (timezoneId.isNullOrEmpty()) {
        TimeZone.getDefault()
      } else {
        TimeZone.getTimeZone(timezoneId)
      }

      val displayFormat = SimpleDateFormat(
        "$PREMIUM_EVENT_DATE_FORMAT, $HOUR_MINUTE_FORMAT",
        Locale.US,
      ).apply {
        timeZone = targetTimeZone
      }

      val startDate = utcFormat.parse(startDateStr) ?: Date()
      val endDate = utcFormat.parse(endDateStr) ?: Date()

      // Determine if it's the same day and format accordingly
      return if (isSameDay(startDate, endDate)) {
        // Same day: "Tue, 29 Oct, 06:00 - 07:00"
        "${displayFormat.format(startDate)} - ${
          getHoursMinutesWithTimezone(
            endDateStr,
            timezoneId,
            !locationId.isNullOrEmpty(),
          )
        }"
      } else {
        // Different dates
        val dateFormat = SimpleDateFormat(PREMIUM_EVENT_DATE_FORMAT, Locale.US)
        "${dateFormat.format(startDate)} - ${dateFormat.format(endDate)}"
      }
    } catch (e: Exception) {
      return ""
    }
  }

  /**
   * Counts whole days from now until startDate, truncated toward zero. For example, 36 hours ahead
   * gives 1, 36 hours ago gives -1, and anything under 24 hours either way gives 0.
   */
  fun getDateDifference(startDate: Date): Long {
    return (startDate.time - Date().time) / (60 * 60 * 1000 * 24)
  }

  /**
   * Parses with the device locale. Null, empty or unparseable input returns the current time
   * instead of failing.
   */
  fun getDateFromString(
    dateString: String?,
    dateFormat: String = DATE_FORMAT_Y_M_D,
  ): Date {
    if (dateString.isNullOrEmpty())
      return Date()
    return try {
      val simpleDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
      simpleDateFormat.parse(dateString)
    } catch (e: Exception) {
      Date()
    }
  }

  /**
   * Parses a UTC timestamp, then formats it as device-zone wall time and parses that text back
   * with a device-zone formatter. Null or empty input returns the current time.
   */
  fun getLocalDate(time: String?): Date {
    var date = Date()
    if (!time.isNullOrEmpty()) {
      // A seven-digit fraction such as .1234567 is trimmed to .123, and one of three or fewer
      // digits passes through unchanged. A timestamp with no fraction at all fails to parse and
      // throws.
      val utcFormat: DateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)
      utcFormat.timeZone = TimeZone.getTimeZone(UTC)
      // SSSSSSS reads the fraction as milliseconds, so it is cut to three digits first.
      val utcDate = utcFormat.parse(time.replace(Regex("(\\.\\d{3})\\d+"), "\$1"))
      val pstFormat: DateFormat = SimpleDateFormat(DATE_FORMAT, Locale.US)
      pstFormat.timeZone = TimeZone.getDefault()
      if (utcDate != null) {
        date = SimpleDateFormat(
          DATE_FORMAT,
          Locale.US,
        ).parse(pstFormat.format(utcDate))
      }
    }
    return date
  }

  /**
   * Matches by exact float equality, and every listed speed is exact in binary, so literal inputs
   * match. Any other value, 1f included, maps to one_x.
   */
  fun playbackSpeedToStringRes(speed: Float): Int {
    return when (speed) {
      1.25f -> R.string.one_point_two_five_x
      1.5f -> R.string.one_point_five_x
      1.75f -> R.string.one_point_seven_five_x
      2f -> R.string.two_x
      .5f -> R.string.zero_point_five_x
      .75f -> R.string.zero_point_seven_five_x
      else -> R.string.one_x
    }
  }
}
