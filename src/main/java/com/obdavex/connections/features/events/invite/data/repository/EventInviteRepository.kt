/*
 * Declares the event invite operations: inviting users and networks to an event, and looking up an
 * event's details by id.
 */
package com.obdavex.connections.features.events.invite.data.repository

import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity

interface EventInviteRepository {
  suspend fun invite(eventId: String, userIds: List<String>, networkIds: List<String>)

  fun getEventDetails(eventId: String): EventEntity?
}
