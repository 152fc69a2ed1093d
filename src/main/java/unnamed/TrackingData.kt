/*
 * Value type pairing an event string with a URI. Equality and hashing use both fields, combined as
 * 31 × event hash + uri hash, and toString labels them Tracking.
 */
package unnamed

data class TrackingData(
    val event: String,
    val uri: String
) {

    override fun toString(): String {
        return "Tracking(event=$event, uri=$uri)"
    }

    override fun hashCode(): Int {
        var result = event.hashCode()
        result = 31 * result + uri.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is TrackingData) {
            return false
        }
        return event == other.event && uri == other.uri
    }
}
