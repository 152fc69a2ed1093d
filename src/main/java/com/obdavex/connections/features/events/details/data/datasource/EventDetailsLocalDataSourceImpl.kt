/*
 * Passes each call straight to the DAO, adding no mapping or caching of its own.
 */
package com.obdavex.connections.features.events.details.data.datasource

import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntityExpandDescription
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao
import kotlinx.coroutines.flow.Flow

class EventDetailsLocalDataSourceImpl(
  private val eventsDao: EventsDao
) : EventDetailsLocalDataSource {
  override fun expandEventDetails(expandDescription: EventEntityExpandDescription) {
    eventsDao.expandEventDetails(expandDescription)
  }

  /**
   * Passes on the DAO's flow unchanged. It emits null when no stored row has that id.
   */
  override fun getEvent(eventId: String): Flow<EventEntity?> {
    return eventsDao.getEventFlow(eventId)
  }

  /**
   * Uses insert-or-update, so saving an event that is already stored replaces it and does not add
   * a copy.
   */
  override fun saveEvent(event: EventEntity) {
    eventsDao.insertOrUpdate(event)
  }
}
