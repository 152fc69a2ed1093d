/*
 * Parses API timestamp strings in fixed patterns and renders them as clock times in a given or
 * device time zone. It also turns second or millisecond durations into compact or localized text,
 * and places dates within the current Sunday-first US week. Every function is stateless and builds
 * its own SimpleDateFormat, so no formatter instance is shared between calls.
 * formatToPremiumEventDate builds its same-day text through getHoursMinutesWithTimezone, which in
 * turn trims the zone name with getTimeZone. The event-string splitters further down cut on ", "
 * and " - ", which are the separators that output uses.
 */
package com.obdavex.mva.core.utils

import com.obdavex.mva.core.R as AppResources
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.Instant
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.WeekFields
import java.util.Calendar
import java.util.Date
import java.util.Formatter
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

object TimeUtils {
    private const val UTC = "UTC"
    /**
     * Pattern for API timestamps. The trailing Z is matched as literal text, so the UTC meaning
     * comes only from the formatter's timeZone being set to UTC wherever this pattern parses.
     */
    private const val UTC_DATE_FORMAT = "yyyy-MM-dd'T'hh:mm:ss'Z'"
    /**
     * With Locale.US this renders like "03:05PM"; lowerCaseTime can turn the marker into "pm".
     */
    private const val HOUR_MINUTE_FORMAT = "hh:mma"
    private const val ISO_8601_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    private const val US_DATE_FORMAT = "M/d/yyyy"
    private const val PREMIUM_EVENT_DATE_FORMAT = "EEE, dd MMM"
    /**
     * Delay values in milliseconds, exposed for callers.
     */
    const val DELAY_100_IN_MS = 100L
    const val DELAY_200_IN_MS = 200L
    const val DELAY_500_IN_MS = 500L
    const val DELAY_1500MS = 1500L
    const val DELAY_1S_IN_MS = 1 * 1000L
    const val DELAY_2S_IN_MS = 2 * 1000L
    const val DELAY_3S_IN_MS = 3 * 1000L
    const val DELAY_5S_IN_MS = 5 * 1000L
    const val DELAY_10S_IN_MS = 10 * 1000L
    const val DELAY_30S_IN_MS = 30 * 1000L
    /**
     * Marker pairs consumed by lowerCaseTime.
     */
    const val pm_lowercase = "pm"
    const val am_lowercase = "am"
    const val PM_uppercase = "PM"
    const val AM_uppercase = "AM"

    fun getCurrentTimeInMillis(): Long {
        return System.currentTimeMillis()
    }

    fun getCurrentTimeZoneId(): String {
        return TimeZone.getDefault().id
    }

    /**
     * Example: 3725 gives hours 1, minutes 2, so "1h 2m". Leftover seconds are dropped, and
     * anything under 60 gives "0m".
     */
    fun convertSecondsToHourMinute(seconds: Int): String {
        val hours = seconds / 3600
        val minutes = (seconds % 3600) / 60
        return if (hours > 0) {
            String.format(Locale.getDefault(), "%dh %dm", hours, minutes)
        } else {
            String.format(Locale.getDefault(), "%dm", minutes)
        }
    }

    /**
     * Replaces every occurrence anywhere in the string, not only a trailing marker.
     */
    fun lowerCaseTime(date: String): String {
        return date.replace(PM_uppercase, pm_lowercase).replace(AM_uppercase, am_lowercase)
    }

    /**
     * ISO_INSTANT always prints in UTC with a Z suffix, and drops the fraction of a second when it
     * is zero.
     */
    fun getUTCDateTime(): String {
        val instant = Instant.now()
        return DateTimeFormatter.ISO_INSTANT.format(instant)
    }

    /**
     * A Calendar's zone does not change timeInMillis, so this equals the epoch value from
     * getCurrentTimeInMillis.
     */
    fun getCurrentUTCTimeInMillis(): Long {
        val calendar = Calendar.getInstance(TimeZone.getTimeZone(UTC))
        return calendar.timeInMillis
    }

    /**
     * Reads an API timestamp as UTC and renders it as "hh:mma" in timezoneId or the device zone.
     * When showTimeZone is set it appends the getTimeZone-trimmed short zone name in parentheses.
     * Null or empty input, and any thrown exception, give "".
     */
    private fun getHoursMinutesWithTimezone(
        time: String?,
        timezoneId: String? = null,
        showTimeZone: Boolean
    ): String {
        return try {
            if (time.isNullOrEmpty()) return ""
            val simpleDateFormatForTimeApi = SimpleDateFormat(UTC_DATE_FORMAT, Locale.US)
            simpleDateFormatForTimeApi.timeZone =
                TimeZone.getTimeZone(UTC)

            val timeZone: TimeZone = if (timezoneId.isNullOrEmpty()) {
                TimeZone.getDefault()
            } else {
                // Java returns GMT for an ID it cannot understand, so a bad ID falls back to GMT
                // output rather than throwing.
                TimeZone.getTimeZone(timezoneId)
            }

            val simpleDateFormatForTimeOutput =
                SimpleDateFormat(HOUR_MINUTE_FORMAT, Locale.US)

            // SimpleDateFormat.parse(String) throws on unparsable text, so that case ends in the
            // catch and yields "".
            val endEventTime = simpleDateFormatForTimeApi.parse(time) ?: Date()
            simpleDateFormatForTimeOutput.timeZone = timeZone
            // Asks for the standard-time short name (daylight=false), e.g. "EST", or a "GMT+05:30"
            // style string for zones without an abbreviation.
            val timezone = timeZone.getDisplayName(false, TimeZone.SHORT) ?: ""
            if (showTimeZone) {
                "${simpleDateFormatForTimeOutput.format(endEventTime)} (${
                    getTimeZone(
                        timezone
                    )
                })"
            } else {
                simpleDateFormatForTimeOutput.format(endEventTime)
            }
        } catch (exception: Exception) {
            ""
        }
    }

    /**
     * Shortens GMT offset names by dropping leading zeros. "GMT+05:30" gives "GMT+" then '5'
     * (index 4 is '0') then ":30" (index 7 is '3'), so "GMT+5:30". "GMT-10:00" gives "GMT-10"
     * because index 7 is '0'. Names shorter than 8 characters, such as "EST", throw an index error
     * and are returned unchanged.
     */
    private fun getTimeZone(timeZone: String?): String {
        val formattedTimeZone = StringBuilder()
        return if (timeZone.isNullOrEmpty()) ""
        else {
            try {
                formattedTimeZone.append(timeZone.substring(0, 4))
                if (timeZone.toCharArray()[4].toString() == "0") formattedTimeZone.append(
                    timeZone.toCharArray()[5]
                ) else formattedTimeZone.append(timeZone.substring(4, 6))
                return if (timeZone.toCharArray()[7].toString() == "0") formattedTimeZone.toString()
                else formattedTimeZone.append(timeZone.substring(6, timeZone.length)).toString()
            } catch (exception: Exception) {
                timeZone
            }
        }
    }

    /**
     * Fields are read in the device default zone, not the zone used for output, so the same-day
     * decision follows device-local dates.
     */
    private fun isSameDay(date1: Date, date2: Date): Boolean {
        val calendar1 = Calendar.getInstance()
        calendar1.time = date1
        val calendar2 = Calendar.getInstance()
        calendar2.time = date2
        return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) &&
            calendar1.get(Calendar.MONTH) == calendar2.get(Calendar.MONTH) &&
            calendar1.get(Calendar.DAY_OF_MONTH) == calendar2.get(Calendar.DAY_OF_MONTH)
    }

    /**
     * Same-day ranges render as "EEE, dd MMM, hh:mma - hh:mma", with " (zone)" appended only when
     * locationId is non-empty. Ranges spanning days render as "EEE, dd MMM - EEE, dd MMM". Missing
     * input or any failure gives "".
     */
    fun formatToPremiumEventDate(
        startDateStr: String?,
        endDateStr: String?,
        timezoneId: String? = null,
        locationId: String?
    ): String {
        return try {
            if (startDateStr.isNullOrEmpty() || endDateStr.isNullOrEmpty()) return ""

            val simpleDateFormatForTimeApi = SimpleDateFormat(UTC_DATE_FORMAT, Locale.US)
            simpleDateFormatForTimeApi.timeZone =
                TimeZone.getTimeZone(UTC)

            val timeZone: TimeZone = if (timezoneId.isNullOrEmpty()) {
                TimeZone.getDefault()
            } else {
                TimeZone.getTimeZone(timezoneId)
            }

            val simpleDateFormatForTimeOutput =
                SimpleDateFormat(PREMIUM_EVENT_DATE_FORMAT + ", " + HOUR_MINUTE_FORMAT, Locale.US)
            simpleDateFormatForTimeOutput.timeZone = timeZone

            val startDate = simpleDateFormatForTimeApi.parse(startDateStr) ?: Date()
            val endDate = simpleDateFormatForTimeApi.parse(endDateStr) ?: Date()
            return if (isSameDay(startDate, endDate)) {
                "${simpleDateFormatForTimeOutput.format(startDate)} - ${
                    getHoursMinutesWithTimezone(
                        endDateStr,
                        timezoneId,
                        !locationId.isNullOrEmpty()
                    )
                }"
            } else {
                // No timeZone is set on this formatter, so multi-day output uses the device
                // default zone.
                val dateFormat = SimpleDateFormat(PREMIUM_EVENT_DATE_FORMAT, Locale.US)
                "${dateFormat.format(startDate)} - ${dateFormat.format(endDate)}"
            }
        } catch (exception: Exception) {
            ""
        }
    }

    /**
     * No timeZone is set, so the literal Z is ignored and the time is read in the device zone.
     * Parse failure yields null instead of throwing.
     */
    fun getDateTimeFromString(dateTime: String): Date? {
        return try {
            val isoFormat = SimpleDateFormat(ISO_8601_DATE_FORMAT, Locale.US)
            isoFormat.parse(dateTime)
        } catch (exception: Exception) {
            null
        }
    }

    /**
     * Unlike getDateTimeFromString, a malformed non-empty input propagates ParseException to the
     * caller.
     */
    fun formatToUSDate(inputDate: String): String {
        if (inputDate.isEmpty()) return ""
        val isoFormat = SimpleDateFormat(ISO_8601_DATE_FORMAT, Locale.US)
        val usFormat = SimpleDateFormat(US_DATE_FORMAT, Locale.US)
        isoFormat.parse(inputDate)?.let {
            return usFormat.format(it)
        }
        return ""
    }

    /**
     * LocalDate.parse needs ISO "yyyy-MM-dd" and throws DateTimeParseException otherwise. US week
     * fields start on Sunday, and the extra year check keeps the same week number from a different
     * year out.
     */
    fun getDayIndexIfInCurrentWeek(dateStr: String): Int {
        // Parse the input date string into a LocalDate object
        val date = LocalDate.parse(dateStr)

        // Get the current date
        val currentDateTime = LocalDate.now()

        // Get the WeekFields instance for the US locale
        val weekFields = WeekFields.of(Locale.US)

        // Get the current week of the year
        val currentWeek = currentDateTime.get(weekFields.weekOfYear())

        // Get the week of the year of the input date
        val inputDateWeek = date.get(weekFields.weekOfYear())

        // Return the index of the date if it's in the current week, else -1
        return if (inputDateWeek == currentWeek && currentDateTime.year == date.year) {
            // Return the day index (1-based where Sunday is 1, Monday is 2, etc.)
            if (date.dayOfWeek == DayOfWeek.SUNDAY) 1 else date.dayOfWeek.value + 1
        } else {
            -1 // Return -1 if the date is not in the current week
        }
    }

    /**
     * US localized day-of-week is Sunday=1 through Saturday=7, the same numbering
     * getDayIndexIfInCurrentWeek returns.
     */
    fun getCurrentDayIndex(): Int {
        val currentDateTime = LocalDate.now()
        val weekFields = WeekFields.of(Locale.US)
        return currentDateTime.get(weekFields.dayOfWeek())
    }

    /**
     * For "EEE, dd MMM, hh:mma - hh:mma" the split gives three pieces, and the "dd MMM" piece is
     * returned. Any count of three or more is accepted.
     */
    fun getFormattedDateForEvent(dateString: String): String {
        // Split the input string into parts using the comma and space as a delimiter
        val parts = dateString.split(", ")
        // Check if the split produced at least three parts
        return if (parts.size >= 3) {
            // Return the second part
            parts[1]
        } else {
            // Otherwise return the original string
            dateString
        }
    }

    fun getFormattedDateOnlyForEvent(dateString: String): String {
        return getFormattedDateForEvent(dateString)
    }

    /**
     * Applied to the same-day shape, this returns the "hh:mma - hh:mma (zone)" piece. A fourth
     * comma piece makes it return the whole string, which differs from the date variant's "at
     * least three" test.
     */
    fun getFormattedTimeForEvent(dateString: String): String {
        // Split the input string into parts using the comma and space as a delimiter
        val parts = dateString.split(", ")
        // Check if the split produced exactly three parts
        return if (parts.size == 3) {
            // Return the third part
            parts[2]
        } else {
            // Otherwise return the original string
            dateString
        }
    }

    /**
     * Drops the weekday from each side of " - ". "EEE, dd MMM, hh:mma - hh:mma" becomes "dd MMM,
     * hh:mma - hh:mma", since the right side has no ", " and is kept whole. "EEE, dd MMM - EEE, dd
     * MMM" becomes "dd MMM - dd MMM". Any other part count returns the input unchanged.
     */
    fun getFormattedTimeForEventV2(dateString: String): String {
        return try {
            val parts = dateString.split(" - ")
            if (parts.size == 2) {
                val firstPart = parts[0].split(", ").drop(1).joinToString(", ")
                val secondPart = parts[1].split(", ").let {
                    if (it.size > 1) it.drop(1).joinToString(", ") else parts[1]
                }
                return "$firstPart - $secondPart"
            }
            dateString
        } catch (e: Exception) {
            dateString
        }
    }

    /**
     * When the input lacks three comma parts, both helpers return the whole string, so it appears
     * twice around the bullet.
     */
    fun getFormattedDateTimeForEvent(dateString: String): String {
        return "${getFormattedDateOnlyForEvent(dateString)} • ${getFormattedTimeForEvent(dateString)}"
    }

    /**
     * toDays truncates toward zero: a 36-hour gap gives 1, and an end before the start gives a
     * negative or zero count.
     */
    fun getDayDifferenceBetweenTimes(startTimeMillis: Long, endTimeMillis: Long): Long {
        val differenceMillis = endTimeMillis - startTimeMillis
        return TimeUnit.MILLISECONDS.toDays(differenceMillis)
    }

    /**
     * Every conversion here reads the value as milliseconds. Example: 90,061,000 gives [1, 1, 1,
     * 1] as days, hours, minutes, seconds, each unit subtracted before the next is taken.
     */
    fun calculateTimeInDays(seconds: Long): LongArray {
        var resultTime = seconds
        val totalDays = TimeUnit.MILLISECONDS.toDays(resultTime)
        resultTime -= TimeUnit.DAYS.toMillis(totalDays)
        val totalHours = TimeUnit.MILLISECONDS.toHours(resultTime)
        resultTime -= TimeUnit.HOURS.toMillis(totalHours)
        val totalMinutes = TimeUnit.MILLISECONDS.toMinutes(resultTime)
        resultTime -= TimeUnit.MINUTES.toMillis(totalMinutes)
        val totalSeconds = TimeUnit.MILLISECONDS.toSeconds(resultTime)
        return longArrayOf(totalDays, totalHours, totalMinutes, totalSeconds)
    }

    /**
     * Shows at most hours and minutes, and seconds only when under a minute, picking singular or
     * plural resources. 3660 gives hr 1, min 1 and so x_hour_y_min. 7200 gives x_hours. Zero or
     * negative input matches nothing and returns "".
     */
    fun secondsToTimeString(timeS: Int): String {
        val sec = timeS % 60
        val min = timeS / 60 % 60
        val hr = timeS / 3600
        return if (hr > 0 && min > 0) {
            if (hr > 1 && min > 1) {
                ResourceUtils.getString(AppResources.string.x_hours_y_mins, hr, min)
            } else if (hr > 1 && min == 1) {
                ResourceUtils.getString(AppResources.string.x_hours_y_min, hr, min)
            } else if (hr == 1 && min > 1) {
                ResourceUtils.getString(AppResources.string.x_hour_y_mins, hr, min)
            } else {
                ResourceUtils.getString(AppResources.string.x_hour_y_min, hr, min)
            }
        } else if (hr > 0 && min == 0) {
            if (hr > 1) {
                ResourceUtils.getString(AppResources.string.x_hours, hr)
            } else {
                ResourceUtils.getString(AppResources.string.x_hour, hr)
            }
        } else if (min > 0) {
            if (min > 1) {
                ResourceUtils.getString(AppResources.string.x_mins, min)
            } else {
                ResourceUtils.getString(AppResources.string.x_min, min)
            }
        } else if (sec > 0) {
            if (sec > 1) {
                ResourceUtils.getString(AppResources.string.x_seconds, sec)
            } else {
                ResourceUtils.getString(AppResources.string.x_second, sec)
            }
        } else {
            ""
        }
    }

    /**
     * Same split as secondsToTimeString, but with single abbreviated resources and no plural
     * choice. 3605 gives hr 1, min 0 and so x_hr, dropping the 5 seconds.
     */
    fun secondsToTimeStringInShort(timeS: Int): String {
        val sec = timeS % 60
        val min = timeS / 60 % 60
        val hr = timeS / 3600
        return when {
            hr > 0 && min > 0 -> ResourceUtils.getString(AppResources.string.x_hrs_y_mins, hr, min)
            hr > 0 && min == 0 -> ResourceUtils.getString(AppResources.string.x_hr, hr)
            min > 0 -> ResourceUtils.getString(AppResources.string.x_m, min)
            sec > 0 -> ResourceUtils.getString(AppResources.string.x_sec, sec)
            else -> ""
        }
    }

    /**
     * Rounds up to whole minutes: 61 gives 2, 60 gives 1, 0 gives 0.
     */
    fun secondsToMinuteStringInShort(timeS: Number): String {
        val float = timeS.toFloat() / 60
        val minute = ceil(float).toInt()
        return ResourceUtils.getString(AppResources.string.x_m, minute)
    }

    /**
     * Hours wrap at 24 because whole days are split off first. At most two units are shown, the
     * larger one first: 90061 gives "1d 1h" and 3605 gives "1h 5s". The first two branches produce
     * the same text. Zero or negative input gives "0s".
     */
    fun secondsToShortTimeStringFormat(timeS: Long): String {
        val sec = timeS % 60
        val min = timeS / 60 % 60
        val hr = timeS / 3600 % 24
        val day = timeS / 86400
        return when {
            day > 0 && hr > 0 && min > 0 -> {
                "${day}d ${hr}h"
            }

            day > 0 && hr > 0 -> {
                "${day}d ${hr}h"
            }

            day > 0 && min > 0 -> {
                "${day}d ${min}m"
            }

            day > 0 -> {
                "${day}d"
            }

            hr > 0 && min > 0 -> {
                "${hr}h ${min}m"
            }

            hr > 0 && sec > 0 -> {
                "${hr}h ${sec}s"
            }

            hr > 0 -> {
                "${hr}h"
            }

            min > 0 && sec > 0 -> {
                "${min}m ${sec}s"
            }

            min > 0 -> {
                "${min}m"
            }

            sec > 0 -> {
                "${sec}s"
            }

            else -> {
                "0s"
            }
        }
    }

    /**
     * Sub-second remainder is truncated. 3,725,000 gives "1:02:05" and 65,000 gives "01:05". Hours
     * are not wrapped, and Formatter's toString returns the builder's text.
     */
    fun milliSecondsToTimeString(timeMs: Int): String {
        var totalSeconds = timeMs / 1000
        val seconds = totalSeconds % 60
        totalSeconds /= 60
        val minutes = totalSeconds % 60
        totalSeconds /= 60
        val hours = totalSeconds
        val formatBuilder = StringBuilder()
        val formatter = Formatter(formatBuilder, Locale.getDefault())
        formatBuilder.setLength(0)
        return if (hours > 0) {
            formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString()
        } else {
            formatter.format("%02d:%02d", minutes, seconds).toString()
        }
    }

    /**
     * Same layout as milliSecondsToTimeString but from seconds. Hours are not wrapped, so 90061
     * gives "25:01:01".
     */
    fun secondsToTimeStringFormat(timeS: Int): String {
        val sec = timeS % 60
        val min = timeS / 60 % 60
        val hr = timeS / 3600
        val formatBuilder = StringBuilder()
        val formatter = Formatter(formatBuilder, Locale.getDefault())
        formatBuilder.setLength(0)
        return if (hr > 0) {
            formatter.format("%d:%02d:%02d", hr, min, sec).toString()
        } else {
            formatter.format("%02d:%02d", min, sec).toString()
        }
    }
}
