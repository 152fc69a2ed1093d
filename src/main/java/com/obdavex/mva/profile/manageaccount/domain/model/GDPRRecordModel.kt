/*
 * Describes one GDPR record: an optional id and date, a Status that is never null, and a private
 * email. Equality and hash cover all four properties, so email counts even though callers cannot
 * read it.
 */
package com.obdavex.mva.profile.manageaccount.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import java.util.Date

@StabilityInferred(parameters = 0)
public class GDPRRecordModel(
  public val id: String?,
  public val status: Status,
  public val date: Date?,
  private val email: String
) {

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is GDPRRecordModel) {
      return false
    }
    if (id != other.id) {
      return false
    }
    if (status != other.status) {
      return false
    }
    // java.util.Date equality compares the millisecond instant, so two dates at the same moment
    // match.
    if (date != other.date) {
      return false
    }
    if (email != other.email) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    var result = id?.hashCode() ?: 0
    result = 31 * result + status.hashCode()
    result = 31 * result + (date?.hashCode() ?: 0)
    result = 31 * result + email.hashCode()
    return result
  }

  public override fun toString(): String {
    val stringBuilder = StringBuilder("GDPRRecordModel(id=").append(id).append(", status=")
      .append(status).append(", date=").append(date).append(", email=").append(email).append(')')
    return stringBuilder.toString()
  }

  /**
   * The four states a record's status can take.
   */
  public enum class Status {
    NONE,
    IN_PROGRESS,
    COMPLETED,
    CANCELLED;
  }
}
