/*
 * Pairs a string id with a long timestamp, compared by reference only.
 */
package unnamed

class IdTimestamp(val id: String, val timestamp: Long)
