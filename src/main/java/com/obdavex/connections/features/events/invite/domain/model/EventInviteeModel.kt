/*
 * Holds one event invitee, either a user or a network, with optional account id and display name.
 */
package com.obdavex.connections.features.events.invite.domain.model

data class EventInviteeModel(
  val id: String,
  val imageUrl: String,
  val type: EventInviteeType,
  val auth0UserId: String? = null,
  val displayName: String = "",
)
