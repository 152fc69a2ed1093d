/*
 * Chat event carrying a user, an event type, and its creation time both as a Date and as the raw
 * string. Equality, hashing and toString all use those four properties.
 */
package unnamed

import io.getstream.chat.android.models.User
import java.util.Date

class UserPresenceChangedEvent(
  override val user: User,
  override val type: String,
  override val rawCreatedAt: String,
  override val createdAt: Date
) : BaseEvent3(), ChatEvent5 {

  /**
   * Two events are equal only when type, createdAt, rawCreatedAt and user are all equal.
   * Same-instance is checked first as a shortcut.
   */
  override fun equals(other: Any?): Boolean {
    if(this === other) {
      return true
    }

    if(other !is UserPresenceChangedEvent) {
      return false
    }

    if(this.type != other.type) {
      return false
    }

    if(this.createdAt != other.createdAt) {
      return false
    }

    if(this.rawCreatedAt != other.rawCreatedAt) {
      return false
    }

    if(this.user != other.user) {
      return false
    }

    return true
  }

  override fun hashCode(): Int {
    // The type hash seeds the chain, createdAt and rawCreatedAt are folded in with factor 31, and
    // the user hash is added at the end.
    return this.user.hashCode() + hashStringCombined(hashDateCombined(this.createdAt, this.type.hashCode() * 31,
        31), 31, this.rawCreatedAt)
  }

  override fun toString(): String {
    // buildDateString returns a builder that already holds the type and createdAt, and
    // rawCreatedAt and user are appended to it after that.
    val out = ComposePathHelpers.buildDateString("UserPresenceChangedEvent(type=", this.type,
        ", createdAt=", this.createdAt, ", rawCreatedAt=")
    out.append(this.rawCreatedAt)
    out.append(", user=")
    out.append(this.user)
    out.append(")")
    return out.toString()
  }
}
