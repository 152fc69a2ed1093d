/*
 * Contract for reading and writing cached events and event categories in local storage, keyed by
 * id.
 */
package com.obdavex.connections.features.events.main.data.datasource.local

import com.obdavex.mva.database.entities.cxn.entities.discover.EventCategoryEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity

import fragment.EventFragmentGQL

interface EventsLocalDataSource {
    /**
     * Takes a nullable event; the implementation writes nothing for null.
     */
    suspend fun updateEvent(event: EventFragmentGQL?)
    suspend fun removeEvent(eventId: String)
    fun getEvent(eventId: String): EventEntity?
    fun getCategory(categoryId: String): EventCategoryEntity?
}
