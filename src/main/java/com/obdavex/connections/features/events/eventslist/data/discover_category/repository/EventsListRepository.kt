/*
 * Declares the repository contract for the events list: an observable list model plus initial and
 * next-page loads, keyed either by a code or by an id. The load functions return nothing, so their
 * results reach callers only through observeEventsList.
 */
package com.obdavex.connections.features.events.eventslist.data.discover_category.repository

import com.obdavex.connections.features.events.eventslist.domain.model.EventsListModel
import kotlinx.coroutines.flow.Flow

interface EventsListRepository {

    /**
     * The model is nullable, so collectors must handle null emissions.
     */
    fun observeEventsList(): Flow<EventsListModel?>

    suspend fun getInitialEventsListWithCode(code: String)

    suspend fun getNextEventsListWithCode(code: String)
    suspend fun getInitialEventsListWithId(id: String)

    suspend fun getNextEventsListWithId(id: String)
}
