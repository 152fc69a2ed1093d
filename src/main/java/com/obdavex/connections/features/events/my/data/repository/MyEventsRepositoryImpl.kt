/*
 * Builds the user's events model by combining two local flows, accepted events and the
 * accepted-events page row, and rebuilding the model whenever either one emits. The loading
 * methods return nothing: they fetch from the remote source and write events, cursors and counts
 * into local storage, and observers see the results through observeMyEvents. getNextAcceptedEvents
 * continues from the cursor that getInitialAcceptedEvents stores. All accepted-event paging state
 * is kept under the "accepted_events_pagination" page type.
 */
package com.obdavex.connections.features.events.my.data.repository

import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource
import com.obdavex.connections.features.events.my.data.datasource.MyEventsLocalDataSource
import com.obdavex.connections.features.events.my.data.entities.toEventEntity
import com.obdavex.connections.features.events.my.data.mapper.EventEntitiesToMyEventsModelMapper
import com.obdavex.connections.features.events.my.domain.model.MyEventsModel
import com.obdavex.connections.network.handleResult
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.mva.database.entities.cxn.entities.my.AcceptedEventEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class MyEventsRepositoryImpl(
  private val myEventsLocalDataSource: MyEventsLocalDataSource,
  private val eventsRemoteDataSource: EventsRemoteDataSource,
) : MyEventsRepository {

  /**
   * combine emits only after both flows have emitted once. The hosting and past counts are read
   * inside the transform, so a change to those page rows alone triggers no new emission; the new
   * counts are picked up on the next event or page emission.
   */
  override fun observeMyEvents(): Flow<MyEventsModel> =
    combine(
      myEventsLocalDataSource.acceptedEvents,
      myEventsLocalDataSource.acceptedEventsPageFlow
    ) { acceptedEvents, acceptedEventPage ->
      val eventItems = EventEntitiesToMyEventsModelMapper().mapEventEntitiesToMyEventsModel(
        acceptedEvents
      )

      // With no page row yet, the list is treated as not loading and as having no more pages.
      val paginationData = EpoxyPaginationData(
        list = eventItems,
        isLoadingMore = acceptedEventPage?.isLoadingMore == true,
        canLoadMore = acceptedEventPage?.hasNextPage == true
      )

      // A missing page row shows a count of 0.
      val sections = listOf(
        MyEventsModel.EventSectionModel(
          amount = myEventsLocalDataSource.getPage("hosting_events_pagination")?.count
            ?: 0,
          type = MyEventsModel.EventSectionModel.SectionType.HOSTING,
        ),
        MyEventsModel.EventSectionModel(
          amount = myEventsLocalDataSource.getPage("past_events_pagination")?.count ?: 0,
          type = MyEventsModel.EventSectionModel.SectionType.PAST,
        )
      )

      MyEventsModel(
        acceptedEvents = paginationData,
        eventSection = sections
      )
    }

  override suspend fun getInitialAcceptedEvents() {
    // The page row is reset to one that has only its type set before the request, so any earlier
    // cursor is dropped even if the request then fails.
    myEventsLocalDataSource.savePage(PageEntity("accepted_events_pagination"))

    val data = eventsRemoteDataSource.getMyEvents(
      size = EventsRemoteDataSource.PAGE_SIZE,
      endCursor = null
    ).handleResult()

    // The !! calls throw if edges, an edge or its node is null, which aborts the load before any
    // events or cursor are stored.
    val events = data.acceptedEvents.fragments.eventItemsFragmentGQL.edges!!.map { edge ->
      edge!!.node!!.fragments.eventFragmentGQL.toEventEntity()
    }

    val acceptedEventList = events.map { eventEntity ->
      AcceptedEventEntity(eventId = eventEntity.id)
    }

    val pageInfo =
      data.acceptedEvents.fragments.eventItemsFragmentGQL.pageInfo.fragments.pageInfoFragmentGQL

    myEventsLocalDataSource.updatePageCursor(
      PageCursorUpdate(
        type = "accepted_events_pagination",
        endCursor = pageInfo.endCursor,
        hasNextPage = pageInfo.hasNextPage,
      )
    )

    myEventsLocalDataSource.saveEvents(events = events)
    // The accepted list is cleared and replaced with this first page, while later pages go through
    // saveAcceptedEvents instead.
    myEventsLocalDataSource.clearAndUpdateAcceptedEvents(acceptedEvents = acceptedEventList)

    // Save Past & Hosting First Page Items Count
    val pastEventPage = PageEntity(
      type = "past_events_pagination",
      count = data.pastEvents.count ?: 0
    )

    // These counts come from the first response only, and a null count is stored as 0;
    // observeMyEvents shows them as the section amounts.
    val hostingEventPage = PageEntity(
      type = "hosting_events_pagination",
      count = data.myEvents.count ?: 0
    )

    myEventsLocalDataSource.savePage(page = pastEventPage)
    myEventsLocalDataSource.savePage(page = hostingEventPage)
  }

  override suspend fun getNextAcceptedEvents() {

    // The flag is set before the request. If the request or the parsing throws, the finally below
    // sets it back to false.
    myEventsLocalDataSource.updateLoadingMore(
      pageUpdate = PageLoadingMoreUpdate(
        type = "accepted_events_pagination",
        isLoadingMore = true
      )
    )

    try {
      // The cursor stored by the previous load is used. When no page row exists it is null, which
      // requests the same first page as the initial load.
      val data = eventsRemoteDataSource.getMyEvents(
        size = EventsRemoteDataSource.PAGE_SIZE,
        endCursor = myEventsLocalDataSource.getPage("accepted_events_pagination")?.endCursor
      ).handleResult()

      val events = data.acceptedEvents.fragments.eventItemsFragmentGQL.edges!!.map { edge ->
        edge!!.node!!.fragments.eventFragmentGQL.toEventEntity()
      }

      val acceptedEventList = events.map { eventEntity ->
        AcceptedEventEntity(eventId = eventEntity.id)
      }

      val pageInfo =
        data.acceptedEvents.fragments.eventItemsFragmentGQL.pageInfo.fragments.pageInfoFragmentGQL

      myEventsLocalDataSource.updatePageCursor(
        PageCursorUpdate(
          type = "accepted_events_pagination",
          endCursor = pageInfo.endCursor,
          hasNextPage = pageInfo.hasNextPage,
        )
      )

      myEventsLocalDataSource.savePage(
        page = PageEntity(
          type = "accepted_events_pagination",
          endCursor = pageInfo.endCursor,
          hasNextPage = pageInfo.hasNextPage
        )
      )
      myEventsLocalDataSource.saveEvents(events = events)

      myEventsLocalDataSource.saveAcceptedEvents(acceptedEvents = acceptedEventList)
    } finally {
      // This runs on success, on an exception and on cancellation, so the loading flag cannot stay
      // true after a failed request.
      myEventsLocalDataSource.updateLoadingMore(
        pageUpdate = PageLoadingMoreUpdate(
          type = "accepted_events_pagination",
          isLoadingMore = false
        )
      )
    }
  }

  override suspend fun syncGoogleCalendar(): String {
    // Any Exception, including coroutine cancellation, returns "" instead of propagating; a null
    // link is returned as "" too.
    return try {
      // A null sync link from the response is turned into an empty string.
      eventsRemoteDataSource.syncGoogleCalendar()
        .handleResult()
        .enableSyncToGcal.orEmpty()
    } catch (e: Exception) {
      ""
    }
  }
}
