/*
 * Serializable error payload: a message plus detail strings, empty when absent.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LegacyErrorData(
  val msg: String,
  val details: List<String> = emptyList()
)
