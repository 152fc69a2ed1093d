/*
 * Implements CalendarLocalDataSource by forwarding each call to CalendarDao, adding only the fixed
 * page key. The key "calendar_events_pagination" must match the type the repository writes in
 * PageEntity, PageCursorUpdate and PageLoadingMoreUpdate. Otherwise the cursor and flags would be
 * written to one record and read from another.
 */
package com.obdavex.connections.features.events.calendar.data.datasource

import com.obdavex.mva.database.entities.cxn.entities.calendar.CalendarDao
import com.obdavex.mva.database.entities.cxn.entities.calendar.CalendarEventEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import kotlinx.coroutines.flow.Flow

class CalendarLocalDataSourceImpl(private val calendarDao: CalendarDao) : CalendarLocalDataSource {
    override fun clearAndUpdateCalendarEvents(calendarEvents: List<CalendarEventEntity>) {
        calendarDao.clearAndUpdateCalendarEvents(calendarEvents)
    }

    override fun saveEvents(events: List<EventEntity>) {
        // Full event rows are stored here, apart from the calendar rows, which carry only event
        // ids.
        calendarDao.insertOrUpdate(events)
    }

    override fun getCalendarEventsPage(): PageEntity? {
        // Nullable: the repository treats a missing record as having no end cursor.
        return calendarDao.getPage("calendar_events_pagination")
    }

    override fun getCalendarEventsPageFlow(): Flow<PageEntity?> {
        // Same key as getCalendarEventsPage, so the observed record is the one the repository
        // updates.
        return calendarDao.getPageFlow("calendar_events_pagination")
    }

    override fun getCalendarEvents(): Flow<List<EventEntity>> {
        return calendarDao.getCalendarEvents()
    }

    override fun saveCalendarEvents(calendarEvents: List<CalendarEventEntity>) {
        calendarDao.saveCalendarEvents(calendarEvents)
    }

    override fun updatePageCursor(pageUpdate: PageCursorUpdate) {
        calendarDao.updatePageCursor(pageUpdate)
    }

    override fun saveCalendarEventsPage(page: PageEntity) {
        calendarDao.savePage(page)
    }

    override fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate) {
        calendarDao.updateLoadingMore(pageUpdate)
    }
}
