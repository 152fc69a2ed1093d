/*
 * Pairs an event type with session and application info; toString labels it SessionEvent.
 */
package unnamed

data class SessionEvent2(
    val eventType: EventType,
    val sessionData: SessionInfo,
    val applicationInfo: ApplicationInfo3
) {
    override fun toString(): String =
        "SessionEvent(eventType=$eventType, sessionData=$sessionData, applicationInfo=$applicationInfo)"
}
