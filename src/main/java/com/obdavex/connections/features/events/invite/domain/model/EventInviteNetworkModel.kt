/*
 * Describes one network offered for an event invite, with its image, member count and current
 * invite state.
 */
package com.obdavex.connections.features.events.invite.domain.model

data class EventInviteNetworkModel(
  val id: String,
  val title: String,
  val networkImage: String,
  val userCount: Int,
  val inviteStatus: InviteStatus
) {
  enum class InviteStatus {
    NONE, ADDED, INVITED, LOCKED
  }
}
