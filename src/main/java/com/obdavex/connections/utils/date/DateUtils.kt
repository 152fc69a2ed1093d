/*
 * Converts server timestamps and local time values into display strings and comparisons. String
 * timestamps are parsed with SimpleDateFormat in GMT through toDate, then rendered either as
 * relative phrases through formatToRelativeTime or with weekday or day patterns. ThreeTen values
 * handle zone-aware parsing, day comparison and the shared top-level formatters.
 */
package com.obdavex.connections.utils.date

import android.text.format.DateUtils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

const val DATE_FORMAT_PATTERN = "yyyy-MM-dd"
const val DATEFORMAT_UTC_PATTERN = "yyyy-MM-dd'T'HH:mm:ss'Z'"
const val TIMEZONE_FORMAT = "O"
const val BIRTH_DATE_FORMAT = "d/MM/yyyy"

/**
 * Picks one of three forms: a timestamp from today gives a relative phrase, one less than a week
 * old gives weekday and time such as "Mon at 14:05", and anything older gives day and month such
 * as "9 Feb at 14:05", all in the device's default zone.
 */
fun formatNotificationDate(
  timestamp: String,
): String {
    val date = timestamp.toDate()
    val diff = System.currentTimeMillis() - date.time

    if (DateUtils.isToday(date.time)) {
        return formatToRelativeTime(date.time)
    }

    // 7 * 24 * 60 * 60 * 1000 is 604,800,000 ms, which still fits in Int; a future timestamp not
    // on today gives a negative diff and also lands here.
    if (diff < 7 * 24 * 60 * 60 * 1000) {
        return SimpleDateFormat(
            "EEE 'at' HH:mm",
            Locale.getDefault()
        ).format(Date(date.time))
    }

    return SimpleDateFormat(
        "d MMM 'at' HH:mm",
        Locale.getDefault()
    ).format(Date(date.time))
}

fun String.formatPostDate(): String {
    val format = SimpleDateFormat(DATEFORMAT_UTC_PATTERN, Locale.getDefault())
    format.timeZone = TimeZone.getTimeZone("GMT")
    val utcDate = format.parse(this)!!
    return formatToRelativeTime(utcDate.time)
}

fun Date.formatTo(
  dateFormat: String,
  timeZone: TimeZone = TimeZone.getTimeZone("GMT")
): String {
  val format = SimpleDateFormat(dateFormat, Locale.getDefault())
  format.timeZone = timeZone
  return format.format(this)
}

/**
 * A difference under 60,000 ms gives "Just now"; a future time has a negative difference and so
 * also gets "Just now".
 */
fun formatToRelativeTime(date: Long) = if (System.currentTimeMillis() - date < (60 * 1000)) {
  "Just now"
} else {
  DateUtils.getRelativeTimeSpanString(date).toString()
}

/**
 * GMT is the default so the literal 'Z' in the pattern is read as UTC; a string that does not
 * match the pattern makes parse throw.
 */
fun String.toDate(
  dateFormat: String = DATEFORMAT_UTC_PATTERN,
  timeZone: TimeZone = TimeZone.getTimeZone("GMT")
): Date {
  val format = SimpleDateFormat(dateFormat, Locale.getDefault())
  format.timeZone = timeZone
  return format.parse(this)!!
}

fun isSameDay(date: LocalDate?, otherDate: LocalDate?): Boolean {
  return if (date == null) {
    false
  } else if (otherDate == null) {
    false
  } else {
    date.isEqual(otherDate)
  }
}

/**
 * Truncation keeps each value's zone, so two values on the same calendar date but in different
 * zones compare unequal.
 */
fun isSameDay(date1: ZonedDateTime, date2: ZonedDateTime): Boolean {
  return date1.truncatedTo(ChronoUnit.DAYS) == date2.truncatedTo(
      ChronoUnit.DAYS)
}

fun parseZonedDateTime(dateTime: String?, timeZoneId: String? = null): ZonedDateTime {
  val zonedDateTime = ZonedDateTime.parse(dateTime)
  return zonedDateTime.withZoneSameInstant(getZoneId(timeZoneId))
}

fun String.isToday(dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'") = DateUtils.isToday(this.toDate(dateFormat).time)

// A timestamp is tomorrow when it falls on today after going back one day
fun String.isTomorrow(dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'") = DateUtils.isToday(this.toDate(dateFormat).time - 1_000 * 60 * 60 * 24)

/**
 * Compares against the current moment, not the end of today, so a time later today already counts
 * as after today; a null receiver gives false.
 */
fun String?.isAfterToday(dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"): Boolean {
    val timestampDate = this?.toDate(dateFormat)
    val today = Calendar.getInstance()
    return timestampDate?.after(today.time) ?: false
}

fun String?.isBeforeToday(dateFormat: String = "yyyy-MM-dd'T'HH:mm:ss'Z'"): Boolean {
    val timestampDate = this?.toDate(dateFormat)
    val today = Calendar.getInstance()
    return timestampDate?.before(today.time) ?: false
}

/**
 * Seconds are treated as a time of day and shown as mm:ss, so 125 gives "02:05" and the hour is
 * dropped, turning 3725 into "02:05" as well; null gives null.
 */
fun getVideoTimestamp(time: Int?): String? {
  return time?.toLong()?.let { LocalTime.ofSecondOfDay(it) }?.let { timestampFormatter.format(it) }
}

/**
 * A null id falls back to the device zone; an id that ZoneId.of cannot resolve throws.
 */
fun getZoneId(id: String?): ZoneId {
  return id?.let { ZoneId.of(it) } ?: ZoneId.systemDefault()
}

val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("d MMM yyyy")
val timeFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern("HH:mm")
val timeZoneFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(TIMEZONE_FORMAT)
val timestampFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(TIMESTAMP_FORMAT_UI_PATTERN)
val birthDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(BIRTH_DATE_FORMAT)
val isoLocalDateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE

const val DATE_FORMAT_UI_PATTERN = "d MMM yyyy"
const val TIMESTAMP_FORMAT_UI_PATTERN = "mm:ss"
const val TIME_FORMAT_UI_PATTERN = "HH:mm"
const val DATE_FORMAT_WITHOUT_YEAR = "EEE, d MMM" // Mon, 9 Feb
const val DATE_TIME_FORMAT_WITHOUT_YEAR = "EEE, d MMM, HH:mm" // Mon, 9 Feb, HH:mm
