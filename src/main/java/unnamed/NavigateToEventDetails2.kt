/*
 * Deeplink action holding an event id; its toString prints the name NavigateToEventDetails.
 */
package unnamed

data class NavigateToEventDetails2(
    val eventId: String
) : DeeplinkAction() {
    override fun toString(): String = "NavigateToEventDetails(eventId=$eventId)"
}
