/*
 * Carries the comment and type of a new privacy request, with reason fixed to Optional.Absent, and
 * compares, hashes and prints instances by all three properties.
 */
package unnamed

import com.apollographql.apollo3.api.Optional

/**
 * The input for creating a new privacy request.
 */
class CreatePrivacyRequestInput(
  val comment: Optional<String>,
  val type: PrivacyRequestType
) {
  // The reason is never set.
  val reason: Optional<String>
    get() = Optional.Absent

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is CreatePrivacyRequestInput) return false
    if (comment != other.comment) return false
    if (reason != other.reason) return false
    if (type != other.type) return false
    return true
  }

  /**
   * A 31-multiplier hash over comment, reason and type. Since reason is always Absent, only
   * comment and type change the result.
   */
  override fun hashCode(): Int {
    var result = comment.hashCode()
    result = 31 * result + reason.hashCode()
    result = 31 * result + type.hashCode()
    return result
  }

  override fun toString(): String =
      "CreatePrivacyRequestInput(comment=$comment, reason=$reason, type=$type)"
}
