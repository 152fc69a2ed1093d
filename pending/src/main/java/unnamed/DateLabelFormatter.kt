/*
 * Turns message dates into short labels. A date from today shows only its time, in 12- or 24-hour
 * form per the device setting, and yesterday shows a localized word. Earlier dates within the last
 * six days show the weekday name, and anything else shows a locale-ordered numeric date. A null
 * date gives an empty string.
 */
package unnamed

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class DateLabelFormatter(context: Context) : MessageDateFormatter {

    val dateContext: ContextFactory = ContextFactory(context, 0)
    val timeFormat = SimpleDateFormat("h:mm a")
    val twentyFourHourFormat = SimpleDateFormat("HH:mm")
    val dayOfWeekFormat = SimpleDateFormat("EEEE")

    override fun formatDate(date: Date?): String {
        if (date == null) {
            return ""
        }

        if (isToday(date)) {
            return formatTime(date)
        }
        val localContext = dateContext
        // Shifting the date forward one day and testing for today detects yesterday without
        // day-of-year arithmetic across a year boundary.
        if (isToday(Date(date.time + DateUtils.DAY_IN_MILLIS))) {
            return localContext.context.getString(R.string.stream_ui_yesterday)
        }

        val dateCalendar: Calendar = Calendar.getInstance().apply {
            time = date
        }
        val today = Date()
        val todayCalendar: Calendar = Calendar.getInstance().apply {
            time = today
        }
        // Example: if today is Friday, last Saturday is six days back and still gets "Saturday",
        // while the Friday a week ago falls through to the numeric format.
        val todayMinusSixDays = Calendar.getInstance().apply {
            time = today
            add(Calendar.DAY_OF_YEAR, -6)
        }
        // A future date that isn't today fails the first check, so it also falls through to the
        // numeric format.
        if (isBeforeDay(dateCalendar, todayCalendar) && !isBeforeDay(
                dateCalendar,
                todayMinusSixDays
            )
        ) {
            return dayOfWeekFormat.format(date)
        }
        // The skeleton only picks the fields; the locale decides their order and separators.
        val dateFormat =
            DateFormat.getBestDateTimePattern(Locale.getDefault(), "yy MM dd")
        return SimpleDateFormat(dateFormat).format(date)
    }

    override fun formatTime(date: Date?): String {
        if (date == null) {
            return ""
        }

        val dateFormat: SimpleDateFormat =
            if (DateFormat.is24HourFormat(dateContext.context)) twentyFourHourFormat else timeFormat
        return dateFormat.format(date)
    }

    fun isToday(date: Date): Boolean {
        val today = Calendar.getInstance().apply {
            time = Date()
        }
        val dateCalendar = Calendar.getInstance().apply {
            time = date
        }
        return today[Calendar.YEAR] == dateCalendar[Calendar.YEAR] &&
                today[Calendar.DAY_OF_YEAR] == dateCalendar[Calendar.DAY_OF_YEAR]
    }

    companion object {
        /**
         * Compares whole days, ignoring time of day. Example: 31 Dec 2023 against 1 Jan 2024 is
         * true by year alone, and day of year decides only when the years are equal.
         */
        fun isBeforeDay(date1: Calendar, date2: Calendar): Boolean {
            return date1[Calendar.YEAR] < date2[Calendar.YEAR] || date1[Calendar.YEAR] <= date2[Calendar.YEAR] && date1[Calendar.DAY_OF_YEAR] < date2[Calendar.DAY_OF_YEAR]
        }
    }
}
