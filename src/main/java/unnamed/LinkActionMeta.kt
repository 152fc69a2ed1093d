/*
 * Serializable holder for a single link action command string.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class LinkActionMeta(
  val command: String,
)
