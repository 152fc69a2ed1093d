/*
 * Holds an event's name and datetime, both kept as plain strings.
 */
package unnamed

public data class EventRsvpMetadata(
  public val eventName: String,
  public val eventDatetime: String,
)
