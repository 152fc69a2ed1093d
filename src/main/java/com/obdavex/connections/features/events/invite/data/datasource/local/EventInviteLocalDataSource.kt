/*
 * Declares local storage access for one event: read it by id, getting null when absent, or save
 * it.
 */
package com.obdavex.connections.features.events.invite.data.datasource.local

import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity

interface EventInviteLocalDataSource {
  fun getEvent(eventId: String): EventEntity?
  fun saveEvent(eventEntity: EventEntity)
}
