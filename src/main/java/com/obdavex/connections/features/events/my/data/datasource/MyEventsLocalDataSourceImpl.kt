/*
 * Implements the local data source by forwarding every call straight to MyEventsDao, with no extra
 * logic or mapping. Threading, transactions and when flows emit therefore depend entirely on the
 * DAO.
 */
package com.obdavex.connections.features.events.my.data.datasource

import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.my.AcceptedEventEntity
import com.obdavex.mva.database.entities.cxn.entities.my.MyEventsDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import kotlinx.coroutines.flow.Flow

class MyEventsLocalDataSourceImpl(
  private val myEventsDao: MyEventsDao
) : MyEventsLocalDataSource {

  /**
   * The getter calls the DAO on each property access rather than holding one stored Flow.
   */
  override val acceptedEvents: Flow<List<EventEntity>>
    get() = myEventsDao.getAcceptedEvents()

  override fun getPage(type: String): PageEntity? = myEventsDao.getPage(type)

  /**
   * The page type is fixed to "accepted_events_pagination". A page stored through savePage shows
   * up in this flow only if it uses that same type, and getPage with that key reads the same
   * record.
   */
  override val acceptedEventsPageFlow: Flow<PageEntity?>
    get() = myEventsDao.getPageFlow("accepted_events_pagination")

  override fun saveAcceptedEvents(acceptedEvents: List<AcceptedEventEntity>) =
    myEventsDao.saveAcceptedEvents(acceptedEvents)

  override fun clearAndUpdateAcceptedEvents(acceptedEvents: List<AcceptedEventEntity>) =
    myEventsDao.clearAndUpdateAcceptedEvents(acceptedEvents)

  override fun saveEvents(events: List<EventEntity>) =
    myEventsDao.insertOrUpdate(events)

  override fun savePage(page: PageEntity) =
    myEventsDao.savePage(page)

  /**
   * Cursor and loading flag are written separately from savePage, so one can change while the
   * other stays as it is.
   */
  override fun updatePageCursor(pageUpdate: PageCursorUpdate) =
    myEventsDao.updatePageCursor(pageUpdate)

  override fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate) =
    myEventsDao.updateLoadingMore(pageUpdate)
}
