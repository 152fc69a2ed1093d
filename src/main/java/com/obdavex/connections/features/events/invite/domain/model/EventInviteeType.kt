/*
 * Distinguishes the two kinds of invitee an event invite can target.
 */
package com.obdavex.connections.features.events.invite.domain.model

enum class EventInviteeType {
  USER,
  NETWORK
}
