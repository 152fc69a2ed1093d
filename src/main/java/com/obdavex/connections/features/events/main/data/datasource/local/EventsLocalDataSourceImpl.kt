/*
 * Implements the local event store on top of DiscoverEventsDao. Network event fragments are
 * converted to EventEntity rows before saving, and lookups and deletes by id are forwarded to the
 * DAO.
 */
package com.obdavex.connections.features.events.main.data.datasource.local

import com.obdavex.connections.features.events.my.data.entities.toEventEntity
import com.obdavex.mva.database.entities.cxn.entities.discover.DiscoverEventsDao
import com.obdavex.mva.database.entities.cxn.entities.discover.EventCategoryEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity

import fragment.EventFragmentGQL

class EventsLocalDataSourceImpl(
  private var discoverDao: DiscoverEventsDao
): EventsLocalDataSource {
  /**
   * A null event writes nothing; otherwise the fragment is mapped with toEventEntity and upserted.
   */
  override suspend fun updateEvent(event: EventFragmentGQL?) {
    event?.let {
      discoverDao.insertOrUpdate(it.toEventEntity())
    }
  }

  override suspend fun removeEvent(eventId: String) {
    discoverDao.deleteEvent(eventId)
  }

  /**
   * Not suspend, unlike the writes, so the DAO lookup runs on whatever thread calls it.
   */
  override fun getEvent(eventId: String): EventEntity? {
    return discoverDao.getEvent(eventId)
  }

  override fun getCategory(categoryId: String): EventCategoryEntity? {
    return discoverDao.getCategory(categoryId)
  }

}
