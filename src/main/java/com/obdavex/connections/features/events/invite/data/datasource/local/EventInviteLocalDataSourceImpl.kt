/*
 * Fulfils the local event data source by passing each call straight to EventsDao.
 */
package com.obdavex.connections.features.events.invite.data.datasource.local

import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao

class EventInviteLocalDataSourceImpl(
    private val eventsDao: EventsDao
) : EventInviteLocalDataSource {
  override fun getEvent(eventId: String): EventEntity? {
    // A null from the DAO passes through unchanged when no event matches the id.
    return eventsDao.getEvent(eventId)
  }

  override fun saveEvent(eventEntity: EventEntity) {
    eventsDao.insertOrUpdate(eventEntity)
  }
}
