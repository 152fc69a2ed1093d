/*
 * Receives accept, decline or dismiss decisions for an event id, and dismiss is optional.
 */
package unnamed

interface EventDecisionListener {
    fun onAccept(eventId: String)
    fun onDecline(eventId: String)
    fun onDismiss(eventId: String) {}
}
