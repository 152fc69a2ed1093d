/*
 * Immutable upcoming event whose start and end dates are held as strings, with an optional title
 * and time zone.
 */
package unnamed

data class UpcomingEvent(
    val id: String,
    val title: String?,
    val startDate: String,
    val timezoneId: String?,
    val endDate: String,
)
