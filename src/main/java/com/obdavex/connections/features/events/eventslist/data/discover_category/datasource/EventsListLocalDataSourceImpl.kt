/*
 * Implements EventsListLocalDataSource by passing every call straight to EventsListDao, with no
 * mapping, threading or error handling of its own. Both page reads use the fixed key
 * "categorized_events_pagination". A page given to saveEventsListPage is therefore only found
 * again if its key matches that string.
 */
package com.obdavex.connections.features.events.eventslist.data.discover_category.datasource

import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListDao
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import kotlinx.coroutines.flow.Flow

/**
 * Holds no state beyond the DAO reference, so behaviour and thread rules come entirely from
 * EventsListDao.
 */
@StabilityInferred(parameters = 0) class EventsListLocalDataSourceImpl(
    private val eventsListDao: EventsListDao
) : EventsListLocalDataSource {
    /**
     * The returned Flow is the DAO's own, so what it emits and when it emits are decided by the
     * DAO query.
     */
    override fun getEventsList(): Flow<List<EventEntity>> {
        return eventsListDao.getEventsList()
    }

    /**
     * These methods are not suspend functions, so each DAO write runs on the calling thread.
     */
    override fun saveEvents(events: List<EventEntity>) {
        eventsListDao.insertOrUpdate(events)
    }

    override fun saveEventsList(eventsList: List<EventsListEntity>) {
        eventsListDao.saveEventsList(eventsList)
    }

    override fun clearEventsList() {
        return eventsListDao.clearEventsList()
    }

    /**
     * Nothing here clears or inserts directly. Any clearing and inserting happens inside the one
     * DAO call, so whether the two steps act as a unit depends on that DAO method.
     */
    override fun clearAndUpdateEventsList(eventsList: List<EventsListEntity>) {
        return eventsListDao.clearAndUpdateEventsList(eventsList)
    }

    override fun updatePageCursor(pageUpdate: PageCursorUpdate) {
        eventsListDao.updatePageCursor(pageUpdate)
    }

    override fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate) {
        eventsListDao.updateLoadingMore(pageUpdate)
    }

    override fun saveEventsListPage(page: PageEntity) {
        eventsListDao.savePage(page)
    }

    /**
     * The key must stay the same as in getEventsListPageFlow, or the one-shot read and the
     * observed stream would look at different page records.
     */
    override fun getEventsListPage(): PageEntity? {
        return eventsListDao.getPage("categorized_events_pagination")
    }

    override fun getEventsListPageFlow(): Flow<PageEntity?> {
        return eventsListDao.getPageFlow("categorized_events_pagination")
    }
}
