/*
 * Holds a session id, a timestamp and extra custom keys.
 */
package unnamed

data class EventMetadata(
  val sessionId: String,
  val timestamp: Long,
  val additionalCustomKeys: Map<String?, Any?>
)
