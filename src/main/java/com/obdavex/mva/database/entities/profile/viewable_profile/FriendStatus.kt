/*
 * Holds one user's friendship state: only id is required, and the other fields default to null.
 */
package com.obdavex.mva.database.entities.profile.viewable_profile

data class FriendStatus(
  val primaryStatus: String? = null,
  val blockedMe: Boolean? = null,
  val blockedByMe: Boolean? = null,
  val id: String
) {
  /**
   * Named values for primaryStatus, though that field accepts any string or null.
   */
  companion object {
    const val INCOMING = "incoming"
    const val OUTCOMING = "outcoming"
    const val ACCEPTED = "accepted"
  }
}
