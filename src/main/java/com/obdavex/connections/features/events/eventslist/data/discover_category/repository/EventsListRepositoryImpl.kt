/*
 * Loads the events of one category, found by code or by id, from the remote data source and stores
 * them locally, and the screen reads them back from local storage as a flow. An initial load
 * clears the stored list and resets the page record before it fetches. A next-page load keeps the
 * list and sends the cursor stored by the previous fetch. Every fetch passes through
 * handleResultEventsWithId, which writes the new cursor, the events and the list rows. All methods
 * share one page record keyed by the same type string, so the list is built from one category at a
 * time.
 */
package com.obdavex.connections.features.events.eventslist.data.discover_category.repository

import com.obdavex.connections.features.events.eventslist.data.discover_category.datasource.EventsListLocalDataSource
import com.obdavex.connections.features.events.eventslist.domain.mapper.EventEntitiesToEventListModelMapper
import com.obdavex.connections.features.events.eventslist.domain.model.EventsListModel
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource
import com.obdavex.connections.features.events.my.data.entities.toEventEntity
import com.obdavex.connections.network.handleResult
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.mva.database.entities.cxn.entities.list.EventsListEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import events.GetCategoryEventsQuery
import events.GetStaticCategoryEventsQuery
import fragment.EventItemsFragmentGQL
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class EventsListRepositoryImpl(
  private var eventsListLocalDataSource: EventsListLocalDataSource,
  private var eventsRemoteDataSource: EventsRemoteDataSource,
) : EventsListRepository {

  /**
   * The non-null assertions throw a NullPointerException if edges, any edge or any node is null,
   * and they do so before anything is written.
   */
  private fun handleResultEventsWithId(result: EventItemsFragmentGQL) {

    val events = result.edges!!.map { it!!.node!!.fragments.eventFragmentGQL.toEventEntity() }
    // List rows hold only event ids, so they point at the events saved just below, in the same
    // order as the returned edges.
    val eventsListEntities = events.map { EventsListEntity(eventId = it.id) }
    val eventsPageInfo = result.pageInfo.fragments.pageInfoFragmentGQL

    // The cursor saved here is what the next request reads back as endCursor.
    eventsListLocalDataSource.updatePageCursor(
      PageCursorUpdate(
        type = "categorized_events_pagination",
        endCursor = eventsPageInfo.endCursor,
        hasNextPage = eventsPageInfo.hasNextPage,
      ),
    )
    eventsListLocalDataSource.saveEvents(events)
    eventsListLocalDataSource.saveEventsList(eventsListEntities)
  }

  override suspend fun getInitialEventsListWithCode(code: String) {
    // The list is cleared first, then a fresh page record holding only its type is saved, so the
    // cursor read for this request comes from that new record and not from a previous category.
    eventsListLocalDataSource.clearEventsList()
    eventsListLocalDataSource.saveEventsListPage(
      PageEntity(
        type = "categorized_events_pagination",
      ),
    )

    val result = eventsRemoteDataSource.getStaticCategorizedEvents(
      categoryCode = code,
      size = EventsRemoteDataSource.PAGE_SIZE,
      endCursor = eventsListLocalDataSource.getEventsListPage()?.endCursor,
    )

    // The cast throws ClassCastException if handleResult yields another data type; the list stays
    // cleared and no new page is saved.
    handleResultEventsWithId(
      (result.handleResult() as GetStaticCategoryEventsQuery.Data).allEventsBySpecialCategory.fragments.eventItemsFragmentGQL,
    )
  }

  /**
   * This is the same flow as getInitialEventsListWithCode, but it looks up the category by id with
   * the other query.
   */
  override suspend fun getInitialEventsListWithId(id: String) {
    eventsListLocalDataSource.clearEventsList()
    eventsListLocalDataSource.saveEventsListPage(
      PageEntity(
        type = "categorized_events_pagination",
      ),
    )

    val result = eventsRemoteDataSource.getCategorizedEvents(
      categoryId = id,
      size = EventsRemoteDataSource.PAGE_SIZE,
      endCursor = eventsListLocalDataSource.getEventsListPage()?.endCursor,
    )

    handleResultEventsWithId(
      (result.handleResult() as GetCategoryEventsQuery.Data).allEventsByCategory.fragments.eventItemsFragmentGQL,
    )
  }

  /**
   * The list is not cleared here. The stored endCursor makes the request continue after the last
   * saved page, and handleResultEventsWithId adds the new rows.
   */
  override suspend fun getNextEventsListWithCode(code: String) {
    // isLoadingMore is set before the request and cleared when the fetch ends, whether or not the
    // page is saved, so observers see loading for the whole fetch.
    eventsListLocalDataSource.updateLoadingMore(
      PageLoadingMoreUpdate(
        type = "categorized_events_pagination",
        isLoadingMore = true,
      ),
    )

    // Because of the finally block, an error in the request, the cast or the saving still resets
    // the flag, and the exception still reaches the caller.
    try {
      val result = eventsRemoteDataSource.getStaticCategorizedEvents(
        categoryCode = code,
        size = EventsRemoteDataSource.PAGE_SIZE,
        endCursor = eventsListLocalDataSource.getEventsListPage()?.endCursor,
      )

      handleResultEventsWithId(
        (result.handleResult() as GetStaticCategoryEventsQuery.Data).allEventsBySpecialCategory.fragments.eventItemsFragmentGQL,
      )
    } finally {
      eventsListLocalDataSource.updateLoadingMore(
        PageLoadingMoreUpdate(
          type = "categorized_events_pagination",
          isLoadingMore = false,
        ),
      )
    }
  }

  override suspend fun getNextEventsListWithId(id: String) {
    eventsListLocalDataSource.updateLoadingMore(
      PageLoadingMoreUpdate(
        type = "categorized_events_pagination",
        isLoadingMore = true,
      ),
    )

    try {
      val result = eventsRemoteDataSource.getCategorizedEvents(
        categoryId = id,
        size = EventsRemoteDataSource.PAGE_SIZE,
        endCursor = eventsListLocalDataSource.getEventsListPage()?.endCursor,
      )

      handleResultEventsWithId(
        (result.handleResult() as GetCategoryEventsQuery.Data).allEventsByCategory.fragments.eventItemsFragmentGQL,
      )
    } finally {
      eventsListLocalDataSource.updateLoadingMore(
        PageLoadingMoreUpdate(
          type = "categorized_events_pagination",
          isLoadingMore = false,
        ),
      )
    }
  }

  /**
   * combine emits only after both flows have emitted, then again each time either one changes. If
   * the page record is null, isLoadingMore and hasNextPage both map to false.
   */
  override fun observeEventsList(): Flow<EventsListModel> {
    return eventsListLocalDataSource.getEventsList()
      .combine(eventsListLocalDataSource.getEventsListPageFlow()) { eventsList, eventsPage ->

        // Pagination data: mapped events, loading-more flag, has-next-page flag
        EventsListModel(
          EpoxyPaginationData(
            EventEntitiesToEventListModelMapper().mapEventEntitiesToEventsListModel(eventsList),
            eventsPage?.isLoadingMore == true,
            eventsPage?.hasNextPage == true,
          ),
        )
      }
  }
}
