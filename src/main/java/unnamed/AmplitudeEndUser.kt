/*
 * Holds a user id, device id and property map, defaulting to null or empty.
 */
package unnamed

data class AmplitudeEndUser(
  val userId: String? = null,
  val deviceId: String? = null,
  val userProperties: Map<String, Any?> = emptyMap()
)
