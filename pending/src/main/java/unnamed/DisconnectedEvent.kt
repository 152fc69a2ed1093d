/*
 * Event data carrying a disconnect cause alongside the shared type and timestamps; toString lists
 * all four fields explicitly.
 */
package unnamed

import java.util.Date

data class DisconnectedEvent(
  override val type: String,
  override val createdAt: Date,
  override val rawCreatedAt: String?,
  val disconnectCause: AccessChecker,
) : BaseEvent3() {
  override fun toString(): String {
    return "DisconnectedEvent(type=$type, createdAt=$createdAt, rawCreatedAt=$rawCreatedAt, disconnectCause=$disconnectCause)"
  }
}
