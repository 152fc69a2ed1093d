/*
 * Holds one named, timestamped event with optional attributes and optional body text.
 */
package unnamed

import java.time.Instant

data class Event(
    val timestamp: Instant,
    val name: String,
    val attributes: EventPayload?,
    val body: String? = null,
)
