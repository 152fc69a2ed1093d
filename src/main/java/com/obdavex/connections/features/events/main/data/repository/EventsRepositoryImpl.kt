package com.obdavex.connections.features.events.main.data.repository

import com.obdavex.analytics.segment.MVAnalyticsHelper
import com.obdavex.connections.features.events.discover.domain.model.DiscoverEventsModel
import com.obdavex.connections.features.events.main.data.datasource.local.EventsLocalDataSource
import com.obdavex.connections.features.events.main.data.datasource.remote.EventsRemoteDataSource
import com.obdavex.connections.network.handleResult

/**
 * Event actions go to the server and the answer is written to the local store; tracking reads the
 * stored event and sends nothing when it is not stored.
 */
class EventsRepositoryImpl(
  private val eventsLocalDataSource: EventsLocalDataSource,
  private val eventsRemoteDataSource: EventsRemoteDataSource,
  private val analytics: MVAnalyticsHelper,
) : EventsRepository {

  override suspend fun acceptEvent(id: String) {
    val data = eventsRemoteDataSource.acceptEvent(id).handleResult()
    eventsLocalDataSource.updateEvent(data.acceptEvent?.fragments?.eventFragmentGQL)
  }

  override suspend fun declineEvent(id: String) {
    val data = eventsRemoteDataSource.declineEvent(id).handleResult()
    eventsLocalDataSource.updateEvent(data.rejectEvent?.fragments?.eventFragmentGQL)
  }

  override suspend fun deleteEvent(id: String) {
    eventsRemoteDataSource.deleteEvent(id).handleResult()
    eventsLocalDataSource.removeEvent(id)
  }

  override fun trackOpenCategory(category: DiscoverEventsModel.DiscoverCategoryModel) {
    analytics.tracker.track(
      "cxn_category_page_viewed",
      hashMapOf<String, Any>(
        "category" to (category.title ?: ""),
        "category_id" to category.id,
      )
    )
  }

  override fun trackOpenEvent(id: String, tab: String) {
    val event = eventsLocalDataSource.getEvent(id) ?: return
    analytics.tracker.track(
      "cxn_event_details_page_viewed",
      hashMapOf<String, Any>(
        "event_id" to event.id,
        "event_name" to (event.title ?: ""),
        "event_datetime" to event.startDate,
        "events_tab" to tab,
      )
    )
  }

  override fun trackEventCardClicked(
    eventId: String,
    categoryId: String,
    isFromSeeAll: Boolean,
    tab: String
  ) {
    val event = eventsLocalDataSource.getEvent(eventId) ?: return
    val category = eventsLocalDataSource.getCategory(categoryId)
    analytics.tracker.track(
      "cxn_event_card_clicked",
      hashMapOf<String, Any>(
        "event_id" to event.id,
        "event_name" to (event.title ?: ""),
        "rsvp_status" to when (event.currentUserStatus) {
          "accepted" -> "attending"
          "rejected" -> "not_attending"
          else -> ""
        },
        "category" to (category?.title ?: ""),
        "category_id" to categoryId,
        "category_page" to isFromSeeAll,
        "locked" to (event.currentUserStatus == null),
        "events_tab" to tab,
      )
    )
  }

  override fun trackJoinOnline(id: String, tab: String) {
    val event = eventsLocalDataSource.getEvent(id) ?: return
    analytics.tracker.track(
      "cxn_event_join_button_clicked",
      hashMapOf<String, Any>(
        "event_id" to event.id,
        "event_name" to (event.title ?: ""),
        "event_start_datetime" to event.startDate,
        "events_tab" to tab,
        "on_platform_event" to false,
      )
    )
  }
}
