/*
 * Wraps an AmplitudeEvent so that equality, hash code and string form all derive only from that
 * event; two wrappers around equal events are equal.
 */
package unnamed

class EventWrapper3(val event: AmplitudeEvent) : EventBase() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EventWrapper3) return false

        if (event != other.event) return false

        return true
    }

    override fun hashCode(): Int {
        return event.hashCode()
    }

    override fun toString(): String {
        return "Event(event=$event)"
    }
}
