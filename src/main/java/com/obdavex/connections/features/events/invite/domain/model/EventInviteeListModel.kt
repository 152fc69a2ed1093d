/*
 * Holds an event's invitees as a plain list, empty by default.
 */
package com.obdavex.connections.features.events.invite.domain.model

data class EventInviteeListModel(
  val invitees: List<EventInviteeModel> = listOf()
)
