/*
 * Declares the local storage contract for the categorized events list. It covers observing the
 * stored events, writing event rows and list reference rows, and keeping one pagination page
 * record whose cursor and loading-more flag can be updated separately.
 */
package com.obdavex.connections.features.events.eventslist.data.discover_category.datasource

import com.obdavex.mva.database.entities.cxn.entities.list.EventsListEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import kotlinx.coroutines.flow.Flow

interface EventsListLocalDataSource {
    /**
     * Only the read methods return Flow. Writes are plain non-suspend calls, so the caller decides
     * which thread they run on.
     */
    fun getEventsList(): Flow<List<EventEntity>>
    fun saveEvents(events: List<EventEntity>)
    fun saveEventsList(calendarEvents: List<EventsListEntity>)
    fun clearEventsList()
    fun clearAndUpdateEventsList(acceptedEvents: List<EventsListEntity>)
    fun updatePageCursor(pageUpdate: PageCursorUpdate)
    fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate)
    fun saveEventsListPage(page: PageEntity)
    /**
     * Nullable result, so callers must handle the case where no page record is stored yet.
     */
    fun getEventsListPage(): PageEntity?
    fun getEventsListPageFlow(): Flow<PageEntity?>
}
