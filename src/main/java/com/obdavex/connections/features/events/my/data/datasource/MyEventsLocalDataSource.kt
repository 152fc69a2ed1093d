/*
 * Declares local storage for the user's accepted events and their pagination state. Flows serve
 * reactive reads, and write methods store events, accepted-event records and page records.
 */
package com.obdavex.connections.features.events.my.data.datasource

import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.my.AcceptedEventEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import kotlinx.coroutines.flow.Flow

interface MyEventsLocalDataSource {

  val acceptedEvents: Flow<List<EventEntity>>

  /**
   * This is a one-shot lookup by page type, not a flow, and callers must handle a null result.
   */
  fun getPage(type: String): PageEntity?

  val acceptedEventsPageFlow: Flow<PageEntity?>

  fun saveAcceptedEvents(acceptedEvents: List<AcceptedEventEntity>)

  fun clearAndUpdateAcceptedEvents(acceptedEvents: List<AcceptedEventEntity>)

  fun saveEvents(events: List<EventEntity>)

  fun savePage(page: PageEntity)

  /**
   * Takes a partial update object, so it can change the cursor without rewriting the whole page
   * record.
   */
  fun updatePageCursor(pageUpdate: PageCursorUpdate)

  fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate)
}
