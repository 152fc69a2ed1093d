/*
 * Implements the local contract by passing each call straight to EventsDao, so lookup results and
 * insert-or-update behavior come entirely from that DAO.
 */
package com.obdavex.connections.features.events.create_event.data.datasource.local

import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventsDao

class CreateEventLocalDataSourceImpl(
    private val eventsDao: EventsDao
) : CreateEventLocalDataSource {

    override fun getEventById(id: String): EventEntity? {
        return eventsDao.getEvent(id)
    }

    override fun saveEvent(eventEntity: EventEntity) {
        eventsDao.insertOrUpdate(eventEntity)
    }
}
