/*
 * Holds a session's start time, string id and unsigned random number.
 */
package unnamed

data class IBGInMemorySession(
    val startTime: Timestamp,
    val id: String,
    val randomID: UInt
)
