/*
 * Fetches the user's hosting and past events page by page from the remote data source, caches them
 * locally, and exposes one section's cached list as a stream for the UI. Each fetch stores the
 * full event rows through handleResultEventsWithId. It then stores only the event ids in that
 * section's list, and records the cursor, next-page flag and total count under a per-section type
 * string. The getNext* methods start from the stored endCursor, so they rely on an earlier initial
 * load. observeEventsList only reads the local data source, so the UI sees fetched data only
 * through what these methods write there.
 */
package com.obdavex.connections.features.events.eventslist.data.my_category.repository

import com.obdavex.connections.features.events.eventslist.data.my_category.datasource.MyEventsCategoryLocalDataSource
import com.obdavex.connections.features.events.eventslist.domain.mapper.EventEntitiesToEventListModelMapper
import com.obdavex.connections.features.events.eventslist.domain.model.EventsListModel
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource
import com.obdavex.connections.features.events.my.data.entities.toEventEntity
import com.obdavex.connections.features.events.my.domain.model.MyEventsModel
import com.obdavex.connections.network.handleResult
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import com.obdavex.mva.database.entities.cxn.entities.myevents.HostingEventsEntity
import com.obdavex.mva.database.entities.cxn.entities.myevents.PastEventsEntity

import events.GetHostingEventsQuery
import events.GetPastEventsQuery

import fragment.EventItemsFragmentGQL

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/**
 * Holds no pagination state of its own: all of it lives in the local data source, keyed by
 * "hosting_events_pagination" or "past_events_pagination".
 */
class MyEventsCategoryListRepositoryImpl(
  private var eventsListLocalDataSource: MyEventsCategoryLocalDataSource,
  private var eventsRemoteDataSource: EventsRemoteDataSource
) : MyEventsCategoryListRepository {
  /**
   * Loads the first hosting page: a null cursor asks for the start of the list, and its ids go
   * through refreshHostingEvents rather than the save call used for later pages.
   */
  override suspend fun getInitialHostingEvents() {
    val result = eventsRemoteDataSource.getHostingEvents(
      EventsRemoteDataSource.PAGE_SIZE,
      null
    )
    // handleResult's return is cast to this query's data type, and a different type throws
    // ClassCastException before any local write in this method.
    val eventsQueryGetHostingEvents = result.handleResult() as GetHostingEventsQuery.Data
    val data = eventsQueryGetHostingEvents.myEvents.fragments.eventItemsFragmentGQL
    // Besides mapping, this call already writes the full event rows, so they are stored before the
    // id rows below refer to them.
    val entityList = handleResultEventsWithId(data)
    val hostingEventsEntityList = entityList.map { entity ->
      HostingEventsEntity(
        eventId = entity.id
      )
    }
    val pageInfo = data.pageInfo.fragments.pageInfoFragmentGQL
    // The page row is saved before its cursor update, which addresses it by the same type string;
    // that string must match exactly in saveListPage, updatePageCursor and updateLoadingMore for
    // the section to stay linked.
    val page = PageEntity(
      type = "hosting_events_pagination"
    )
    eventsListLocalDataSource.saveListPage(page)
    eventsListLocalDataSource.updatePageCursor(
      PageCursorUpdate(
        type = "hosting_events_pagination",
        endCursor = pageInfo.endCursor,
        hasNextPage = pageInfo.hasNextPage,
        count = eventsQueryGetHostingEvents.myEvents.count ?: 0
      )
    )
    eventsListLocalDataSource.refreshHostingEvents(hostingEventsEntityList)
  }

  /**
   * Same sequence as getInitialHostingEvents, but for the past section.
   */
  override suspend fun getInitialPastEvents() {
    val result = eventsRemoteDataSource.getPastEvents(
      EventsRemoteDataSource.PAGE_SIZE,
      null
    )
    val eventsQueryGetPastEvents = result.handleResult() as GetPastEventsQuery.Data
    val data = eventsQueryGetPastEvents.pastEvents.fragments.eventItemsFragmentGQL
    val entityList = handleResultEventsWithId(data)
    val pastEventsEntityList = entityList.map { entity ->
      PastEventsEntity(
        eventId = entity.id
      )
    }
    val pageInfo = data.pageInfo.fragments.pageInfoFragmentGQL
    val page = PageEntity(
      type = "past_events_pagination",
    )
    eventsListLocalDataSource.saveListPage(page)
    eventsListLocalDataSource.updatePageCursor(
      PageCursorUpdate(
        type = "past_events_pagination",
        endCursor = pageInfo.endCursor,
        hasNextPage = pageInfo.hasNextPage,
        count = eventsQueryGetPastEvents.pastEvents.count ?: 0
      )
    )
    eventsListLocalDataSource.refreshPastEvents(pastEventsEntityList)
    eventsListLocalDataSource.updateLoadingMore(
      PageLoadingMoreUpdate(
        type = "past_events_pagination",
        isLoadingMore = false
      )
    )
  }

  override suspend fun getNextHostingEvents() {
    // The flag is raised before the request so observers can show a loading row while it runs. It
    // is cleared after the new ids are saved, or when the request or its result handling fails.
    eventsListLocalDataSource.updateLoadingMore(
      PageLoadingMoreUpdate(
        type = "hosting_events_pagination",
        isLoadingMore = true
      )
    )
    try {
      val pageSize = EventsRemoteDataSource.PAGE_SIZE
      val page = eventsListLocalDataSource.hostingEventsPage
      // With no cached hosting page row, page is null and the cursor is null, so the request
      // fetches the first page again rather than the next one.
      val cursor = page?.endCursor
      val result = eventsRemoteDataSource.getHostingEvents(
        pageSize,
        cursor
      )
      val eventsQueryGetHostingEvents = result.handleResult() as GetHostingEventsQuery.Data
      val data = eventsQueryGetHostingEvents.myEvents.fragments.eventItemsFragmentGQL
      val entityList = handleResultEventsWithId(data)
      val hostingEventsEntityList = entityList.map { entity ->
        HostingEventsEntity(
          eventId = entity.id
        )
      }
      // The new endCursor replaces the stored one, so the following getNextHostingEvents call
      // continues after this page.
      val pageInfo = data.pageInfo.fragments.pageInfoFragmentGQL
      eventsListLocalDataSource.updatePageCursor(
        PageCursorUpdate(
          type = "hosting_events_pagination",
          endCursor = pageInfo.endCursor,
          hasNextPage = pageInfo.hasNextPage,
          count = eventsQueryGetHostingEvents.myEvents.count ?: 0
        )
      )
      eventsListLocalDataSource.saveHostingEventsList(calendarEvents = hostingEventsEntityList)
    } finally {
      eventsListLocalDataSource.updateLoadingMore(
        PageLoadingMoreUpdate(
          type = "hosting_events_pagination",
          isLoadingMore = false
        )
      )
    }
  }

  /**
   * Follows getNextHostingEvents for the past section. The loading flag is raised first and
   * cleared in finally, even when the request, cast or save throws, so the UI's loading row is
   * switched off either way.
   */
  override suspend fun getNextPastEvents() {
    eventsListLocalDataSource.updateLoadingMore(
      PageLoadingMoreUpdate(
        type = "past_events_pagination",
        isLoadingMore = true
      )
    )
    try {
      val pageSize = EventsRemoteDataSource.PAGE_SIZE
      val page = eventsListLocalDataSource.pastEventsPage
      // A missing past page row gives a null cursor, so the first page is requested.
      val cursor = page?.endCursor
      val result = eventsRemoteDataSource.getPastEvents(
        pageSize,
        cursor
      )
      val eventsQueryGetPastEvents = result.handleResult() as GetPastEventsQuery.Data
      val data = eventsQueryGetPastEvents.pastEvents.fragments.eventItemsFragmentGQL
      val entityList = handleResultEventsWithId(data)
      val pastEventsEntityList = entityList.map { entity ->
        PastEventsEntity(
          eventId = entity.id
        )
      }
      val pageInfo = data.pageInfo.fragments.pageInfoFragmentGQL
      eventsListLocalDataSource.updatePageCursor(
        PageCursorUpdate(
          type = "past_events_pagination",
          endCursor = pageInfo.endCursor,
          hasNextPage = pageInfo.hasNextPage,
          count = eventsQueryGetPastEvents.pastEvents.count ?: 0
        )
      )
      eventsListLocalDataSource.savePastEventsList(calendarEvents = pastEventsEntityList)
    } finally {
      eventsListLocalDataSource.updateLoadingMore(
        PageLoadingMoreUpdate(
          type = "past_events_pagination",
          isLoadingMore = false
        )
      )
    }
  }

  /**
   * Any section type other than HOSTING reads the past flows. combine waits for one value from
   * each flow, then emits again whenever either changes, mapping the events with a new mapper each
   * time.
   */
  override fun observeEventsList(params: MyEventsModel.EventSectionModel.SectionType): Flow<EventsListModel> =
    combine(
      if (params == MyEventsModel.EventSectionModel.SectionType.HOSTING) eventsListLocalDataSource.hostingEvents
      else eventsListLocalDataSource.pastEvents,
      if (params == MyEventsModel.EventSectionModel.SectionType.HOSTING) eventsListLocalDataSource.hostingEventsPageFlow
      else eventsListLocalDataSource.pastEventsPageFlow,
    ) { eventsList, page ->
      EventsListModel(
        models = EpoxyPaginationData(
          list = EventEntitiesToEventListModelMapper().mapEventEntitiesToEventsListModel(events = eventsList),
          isLoadingMore = page?.isLoadingMore == true,
          canLoadMore = page?.hasNextPage == true,
        )
      )
    }

  // Maps the fetched events to entities and caches them locally
  private fun handleResultEventsWithId(
    data: EventItemsFragmentGQL
  ): List<EventEntity> {
    // Every edge and node must be non-null: a null edges list, edge or node throws
    // NullPointerException before saveEvents runs, so no events from that page are cached.
    val entityList = data.edges!!.map { edge ->
      edge!!.node!!.fragments.eventFragmentGQL.toEventEntity()
    }
    eventsListLocalDataSource.saveEvents(entityList)
    return entityList
  }
}
