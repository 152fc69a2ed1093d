/*
 * Declares the local store for two event lists, past and hosting. Each list is read as a Flow, and
 * each list's paging state is read both directly, as a nullable value, and as a Flow. The writes
 * cover event rows, page rows, updates to single page fields, and each list's membership rows.
 */
package com.obdavex.connections.features.events.eventslist.data.my_category.datasource

import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import com.obdavex.mva.database.entities.cxn.entities.myevents.HostingEventsEntity
import com.obdavex.mva.database.entities.cxn.entities.myevents.PastEventsEntity
import kotlinx.coroutines.flow.Flow

interface MyEventsCategoryLocalDataSource {
  val pastEvents: Flow<List<EventEntity>>
  /**
   * Nullable, so callers must handle a list that has no stored page.
   */
  val pastEventsPage: PageEntity?
  val pastEventsPageFlow: Flow<PageEntity?>

  val hostingEvents: Flow<List<EventEntity>>
  val hostingEventsPage: PageEntity?
  val hostingEventsPageFlow: Flow<PageEntity?>

  fun saveEvents(events: List<EventEntity>)

  fun saveListPage(page: PageEntity)

  fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate)

  fun updatePageCursor(pageUpdate: PageCursorUpdate)

  fun savePastEventsList(calendarEvents: List<PastEventsEntity>)

  fun refreshPastEvents(events: List<PastEventsEntity>)

  fun saveHostingEventsList(calendarEvents: List<HostingEventsEntity>)

  fun refreshHostingEvents(events: List<HostingEventsEntity>)
}
