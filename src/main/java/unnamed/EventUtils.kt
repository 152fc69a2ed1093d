/*
 * Helpers that turn an event's raw date strings and timezone into display text, decide whether an
 * event has started, and map the current user's RSVP status string to an RsvpModel. Every date
 * helper parses through parseZonedDateTime with the event's timezone, and all times are formatted
 * in 12-hour form with AM/PM.
 */
package unnamed

import com.obdavex.loginmodule.common.LoginModule
import com.obdavex.mva.core.extensions.user
import com.obdavex.mva.core.models.RsvpModel
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.time.temporal.ChronoUnit

/**
 * A missing first or last name becomes empty, so a user with only a first name gets a trailing
 * space.
 */
fun EventEntity.getFullUserName() = "${user.firstName ?: ""} ${user.lastName ?: ""}"

fun EventEntity.getEventDateRange(): String =
    formatEventDateRange(startDate, endDate, timezone)

/**
 * Shows the start's day, month and time but only the end's time, e.g. "5 Mar • 02:30PM - 04:00PM".
 */
fun formatDateAndTimeRange(start: String, end: String, timezone: String): String {
    val startZ = parseZonedDateTime(start, timezone)
    val endZ = parseZonedDateTime(end, timezone)

    val startDate =
        DateTimeFormatter.ofPattern("d MMM \u2022 hh:mma").format(startZ)

    val endTime =
        DateTimeFormatter.ofPattern("hh:mma").format(endZ)

    return "$startDate - $endTime"
}

fun formatEventDateRange(
    start: String,
    end: String?,
    timezone: String?
): String {

    val startZ = parseZonedDateTime(start, timezone)
    val endZ = parseZonedDateTime(end, timezone)

    val full =
        DateTimeFormatter.ofPattern("EEE, d MMM, hh:mma")

    val time =
        DateTimeFormatter.ofPattern("hh:mma")

    // Truncating both values to the day compares calendar days. A same-day event shows the end as
    // a time only, e.g. "Tue, 5 Mar, 10:00AM - 12:00PM". Otherwise the end also gets its full
    // weekday and date.
    return if (startZ.truncatedTo(ChronoUnit.DAYS) == endZ.truncatedTo(ChronoUnit.DAYS)) {
        "${full.format(startZ)} - ${time.format(endZ)}"
    } else {
        "${full.format(startZ)} - ${full.format(endZ)}"
    }
}

fun getCurrentUserId() = LoginModule.user?.uid

fun EventEntity.hasEventStarted(): Boolean {
    val startTime =
        parseZonedDateTime(startDate, timezone)

    // isAfter compares instants, so the result does not depend on which zone the start was parsed
    // in.
    return ZonedDateTime.now().isAfter(startTime)
}

fun EventEntity.getEventRsvpModel(): RsvpModel = parseRsvpModel(currentUserStatus)

/**
 * Only "accepted" and "rejected" are recognised. Any other value, including null, is treated as
 * Pending.
 */
fun parseRsvpModel(status: String?): RsvpModel = when (status) {
    "accepted" -> RsvpModel.Going()
    "rejected" -> RsvpModel.NotGoing()
    else -> RsvpModel.Pending()
}
