/*
 * Implements the local store by passing every call straight to the DAO, with no logic of its own.
 * The page getters select a stored page by a fixed key, one per list, so the hosting and past keys
 * must stay distinct. Every getter asks the DAO again on each access instead of keeping a value.
 */
package com.obdavex.connections.features.events.eventslist.data.my_category.datasource

import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.main.MyEventsCategoryDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import com.obdavex.mva.database.entities.cxn.entities.myevents.HostingEventsEntity
import com.obdavex.mva.database.entities.cxn.entities.myevents.PastEventsEntity
import kotlinx.coroutines.flow.Flow

class MyEventsCategoryLocalDataSourceImpl(
  private val eventsListDao: MyEventsCategoryDao
) : MyEventsCategoryLocalDataSource {

  /**
   * This is a getter, not a stored field, so each access calls the DAO again.
   */
  override val hostingEvents: Flow<List<EventEntity>>
    get() = eventsListDao.getHostingEventsList()

  /**
   * Returns the page as stored at the moment of access. Use hostingEventsPageFlow to follow later
   * changes.
   */
  override val hostingEventsPage: PageEntity?
    get() = eventsListDao.getPage("hosting_events_pagination")

  override val hostingEventsPageFlow: Flow<PageEntity?>
    get() = eventsListDao.getPageFlow("hosting_events_pagination")

  override val pastEvents: Flow<List<EventEntity>>
    get() = eventsListDao.getPastEventsList()

  override val pastEventsPage: PageEntity?
    get() = eventsListDao.getPage("past_events_pagination")

  override val pastEventsPageFlow: Flow<PageEntity?>
    get() = eventsListDao.getPageFlow("past_events_pagination")

  override fun refreshHostingEvents(events: List<HostingEventsEntity>) {
    eventsListDao.refreshHostingEvents(events)
  }

  override fun refreshPastEvents(events: List<PastEventsEntity>) {
    eventsListDao.refreshPastEvents(events)
  }

  override fun saveEvents(events: List<EventEntity>) {
    eventsListDao.insertOrUpdate(events)
  }

  /**
   * The parameter name differs from the interface's calendarEvents. Calls made through the
   * interface type with named arguments must use the interface's name.
   */
  override fun saveHostingEventsList(hostingEvents: List<HostingEventsEntity>) {
    eventsListDao.saveHostingEventsList(hostingEvents)
  }

  override fun saveListPage(page: PageEntity) {
    eventsListDao.savePage(page)
  }

  override fun savePastEventsList(pastEvents: List<PastEventsEntity>) {
    eventsListDao.savePastEventsList(pastEvents)
  }

  override fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate) {
    eventsListDao.updateLoadingMore(pageUpdate)
  }

  override fun updatePageCursor(pageUpdate: PageCursorUpdate) {
    eventsListDao.updatePageCursor(pageUpdate)
  }
}
