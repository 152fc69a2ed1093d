/*
 * Describes one user offered for an event invite: identity, display fields, invite state and
 * friendship.
 */
package com.obdavex.connections.features.events.invite.domain.model

data class EventInviteUserModel(
  val id: String,
  val auth0UserId: String,
  val userAvatar: String,
  val displayName: String,
  val profession: String,
  val inviteStatus: InviteStatus,
  val isFriend: Boolean
) {
  /**
   * Unlike the network status, this has no LOCKED value.
   */
  enum class InviteStatus {
    NONE, ADDED, INVITED
  }
}
