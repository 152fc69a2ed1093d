/*
 * Local storage contract for events: read one event by id, getting null when it is absent, and
 * save one.
 */
package com.obdavex.connections.features.events.create_event.data.datasource.local

import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity

interface CreateEventLocalDataSource {

    fun getEventById(id: String): EventEntity?
    fun saveEvent(eventEntity: EventEntity)

}
