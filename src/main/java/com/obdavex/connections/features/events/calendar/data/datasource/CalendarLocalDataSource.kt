/*
 * Declares the local storage for the calendar: event rows, calendar rows that link to events, and
 * one pagination record holding a cursor and a loading-more flag. Reads come either as a one-shot
 * PageEntity or as Flows that observers keep collecting.
 */
package com.obdavex.connections.features.events.calendar.data.datasource

import com.obdavex.mva.database.entities.cxn.entities.calendar.CalendarEventEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import kotlinx.coroutines.flow.Flow

interface CalendarLocalDataSource {
    /**
     * The repository calls this for the first page and saveCalendarEvents for later pages.
     */
    fun clearAndUpdateCalendarEvents(calendarEvents: List<CalendarEventEntity>)

    fun saveEvents(events: List<EventEntity>)

    fun getCalendarEventsPage(): PageEntity?

    fun getCalendarEvents(): Flow<List<EventEntity>>

    fun getCalendarEventsPageFlow(): Flow<PageEntity?>

    fun saveCalendarEvents(calendarEvents: List<CalendarEventEntity>)

    fun updatePageCursor(pageUpdate: PageCursorUpdate)

    fun saveCalendarEventsPage(page: PageEntity)

    fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate)
}
