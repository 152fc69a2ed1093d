/*
 * Immutable pair of an event's name and its date-time, both kept as plain strings.
 */
package unnamed

public data class EventRsvpMetadata(
    val eventName: String,
    val eventDatetime: String
)
