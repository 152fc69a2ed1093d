/*
 * Session and cache settings, every field nullable.
 */
package unnamed

data class SessionConfigs(
  val sessionEnabled: Boolean?,
  val sessionSamplingRate: Double?,
  val sessionRestartTimeout: Int?,
  val cacheDuration: Int?,
  val cacheUpdatedTime: Long?
)
