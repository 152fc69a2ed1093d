/*
 * RsvpEvent2 subtype carrying one event id, compared by value.
 */
package unnamed

public data class NavigateToEventDetails(
    public val eventId: String,
) : RsvpEvent2()
