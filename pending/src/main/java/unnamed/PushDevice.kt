/*
 * Holds a push token together with its provider type and provider name.
 */
package unnamed

data class PushDevice(
  val token: String,
  val pushProvider: PushProviderType,
  val providerName: String
)
