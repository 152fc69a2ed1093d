/*
 * Date and time helpers for parsing API timestamps and resolving zone ids, with a fallback for
 * GMT- or UTC-prefixed ids. They also compute durations until a zoned time and build relative
 * labels for chat lists and other UI. parseZoneId feeds parseZonedDateTime, which feeds timeUntil.
 * SimpleDateFormat objects are created on each call, while the java.time formatters are shared
 * top-level values.
 */
package unnamed

import android.text.format.DateUtils
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.Instant
import java.time.ZoneId
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// Bit 0 of isRawApiDate selects the default API pattern instead of dateFormat.
internal fun parseDate(isRawApiDate: Int, date: String, dateFormat: String): Date {
    val pattern = if ((isRawApiDate and 1) != 0) {
        "yyyy-MM-dd'T'HH:mm:ss'Z'"
    } else {
        dateFormat
    }

    // The text is read as GMT regardless of the device zone.
    val gmtTimeZone = TimeZone.getTimeZone("GMT")
    val sdf = SimpleDateFormat(pattern, Locale.getDefault())
    sdf.timeZone = gmtTimeZone
    // Text that does not match the pattern throws ParseException.
    return sdf.parse(date)!!
}

fun isTimestampToday(timestamp: String, dateFormat: String): Boolean {
    // Flag 2 has bit 0 clear (2 and 1 = 0), so the caller's dateFormat is used.
    val date = parseDate(2, timestamp, dateFormat)
    return DateUtils.isToday(date.getTime())
}

fun parseZonedDateTime(date: String?, timezone: String?): ZonedDateTime {
    // A null or non-ISO zoned string throws here, and timeUntil turns that into a zero duration.
    val zdt = ZonedDateTime.parse(date)
    val zone = parseZoneId(timezone)
    // This keeps the same instant and changes only the zone.
    return zdt.withZoneSameInstant(zone)
}

fun parseZoneId(zoneId: String?): ZoneId {
    // A null id means the device's default zone.
    if (zoneId == null) {
        return ZoneId.systemDefault()
    }
    return runCatching { ZoneId.of(zoneId) }
        .recoverCatching { ex ->
            if (zoneId.startsWith("GMT", false) ||
                zoneId.startsWith("UTC", false)
            ) {
                val rawZoneId = zoneId.substring(3)
                ZoneId.of(rawZoneId)
            } else {
                throw ex
            }
        }
        .getOrDefault(ZoneId.systemDefault())
}

fun parseUtcMillis(date: String): Long {
    // The text is parsed as UTC. A null result maps to 0, while malformed text throws
    // ParseException.
    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault())
    sdf.timeZone = TimeZone.getTimeZone("UTC")
    val d = sdf.parse(date)
    return d?.time ?: 0
}

/**
 * Formats the current instant in UTC with the API pattern, and returns empty text if formatting
 * throws.
 */
fun currentUtcTimestamp(): String = try {
    val instant = Instant.now()
    val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        .withZone(ZoneOffset.UTC)
    formatter.format(instant)
} catch (e: Exception) {
    ""
}

fun timeUntil(dateTime: String?, timezone: String?): Duration {
    return runCatching {
        val zdt = parseZonedDateTime(dateTime, timezone)
        // Positive for a future target and negative for a past one. Any parse failure yields
        // Duration.ZERO.
        Duration.between(ZonedDateTime.now(zdt.zone), zdt)
    }.getOrDefault(Duration.ZERO)
}

fun formatRelativeTime(date: String): String {
    val sdf = SimpleDateFormat(
        "yyyy-MM-dd'T'HH:mm:ss'Z'",
        Locale.getDefault()
    )
    sdf.timeZone = TimeZone.getTimeZone("GMT")
    val parsedDate = sdf.parse(date)!!
    val timestamp = parsedDate.time
    val timeDiff = System.currentTimeMillis() - timestamp
    // Differences under 60,000 ms return the fixed text. This includes future timestamps, whose
    // difference is negative.
    if (timeDiff < 60_000) {
        return "Just now"
    }
    // Older times get a DateUtils phrase relative to now.
    val relativeTime = DateUtils
        .getRelativeTimeSpanString(timestamp)
        .toString()
    return relativeTime
}

@Composable
fun formatForRecentChat(date: Date): String {
    // Each step uses truncating integer division. Example: 90,000,000 ms gives 90,000 s, 1,500
    // min, 25 h and 1 day.
    val diff = System.currentTimeMillis() - date.time
    val seconds = diff / 1000

    val minutes = seconds / 60

    val hours = minutes / 60

    val days = hours / 24

    val today = Calendar.getInstance()
    val messageDate = Calendar.getInstance()
    messageDate.setTime(date)
    // The year is shown only when the message's calendar year differs from the current one.
    val isSameYear = today.get(Calendar.YEAR) == messageDate.get(Calendar.YEAR)
    val yearPattern = if (isSameYear) {
        ""
    } else {
        "yyyy"
    }
    // Branches in order: over 7 days shows a date, exactly 1 day shows yesterday, and 2 to 7 days
    // shows the weekday. Otherwise at least an hour shows HH:mm, at least a minute shows a minutes
    // plural, and anything shorter shows the seconds text.
    val dateString = if (days > 7L) {
        if (yearPattern.isEmpty()) {
            val messageDateFormat = SimpleDateFormat(
                "dd MMM",
                Locale.getDefault()
            )
            messageDateFormat.format(date)
        } else {
            val messageDateFormat = SimpleDateFormat(
                "MMM dd, $yearPattern",
                Locale.getDefault()
            )
            messageDateFormat.format(date)
        }
    } else if (days == 1L) {
        stringResource(R.string.stream_compose_yesterday)
    } else if (days > 1) {
        SimpleDateFormat("E", Locale.getDefault()).format(date)
    } else if (hours >= 1) {
        SimpleDateFormat("HH:mm", Locale.getDefault()).format(date)
    } else if (minutes >= 1) {
        pluralStringResource(
            R.plurals.recent_chat_minutes,
            minutes.toInt(),
            minutes.toInt()
        )
    } else {
        stringResource(R.string.stream_compose_seconds)
    }

    return dateString
}

/**
 * DateTimeFormatter instances are immutable, so these top-level values can be shared across
 * callers.
 */
val dayMonthYearFormatter = DateTimeFormatter
    .ofPattern("d MMM yyyy")
val timeAmPmFormatter = DateTimeFormatter
    .ofPattern("hh:mma")

/**
 * The pattern O prints a localized offset, for example GMT+2.
 */
val offsetFormatter = DateTimeFormatter
    .ofPattern("O")
val minutesSecondsFormatter = DateTimeFormatter
    .ofPattern("mm:ss")
val isoDateFormatter: DateTimeFormatter = DateTimeFormatter.ISO_DATE
