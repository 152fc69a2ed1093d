/*
 * Declares the event operations a data layer provides: suspending accept, decline and delete calls
 * keyed by event id, plus non-suspending tracking calls, most tagged with the tab they came from.
 */
package com.obdavex.connections.features.events.main.data.repository

import com.obdavex.connections.features.events.discover.domain.model.DiscoverEventsModel

interface EventsRepository {
  suspend fun acceptEvent(id: String)
  suspend fun declineEvent(id: String)
  suspend fun deleteEvent(id: String)

  fun trackOpenCategory(category: DiscoverEventsModel.DiscoverCategoryModel)
  fun trackOpenEvent(
    id: String,
    tab: String
  )

  fun trackEventCardClicked(
    eventId: String,
    categoryId: String,
    isFromSeeAll: Boolean,
    tab: String
  )

  fun trackJoinOnline(
    id: String,
    tab: String
  )
}
