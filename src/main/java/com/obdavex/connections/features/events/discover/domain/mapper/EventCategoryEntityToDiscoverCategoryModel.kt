/*
 * Converts stored categories, each joined with its events, into the discover screen's domain
 * models. mapCategories walks the categories in order and hands each event to buildEvent.
 * buildEvent flattens one event row into a card model, using extension helpers for the date, the
 * started and finished state, the host name and the RSVP. Ownership is decided by matching the
 * event author's auth0 id against currentUserAuth0Id.
 */
package com.obdavex.connections.features.events.discover.domain.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.connections.features.events.discover.domain.model.DiscoverEventsModel.DiscoverCategoryModel
import com.obdavex.connections.features.events.discover.domain.model.DiscoverEventsModel.DiscoverEventItemModel
import com.obdavex.connections.features.events.main.data.entities.authorFullName
import com.obdavex.connections.features.events.main.data.entities.currentUserAuth0Id
import com.obdavex.connections.features.events.main.data.entities.formatDate
import com.obdavex.connections.features.events.main.data.entities.isEventFinished
import com.obdavex.connections.features.events.main.data.entities.isEventStarted
import com.obdavex.connections.features.events.main.data.entities.rsvp
import com.obdavex.mva.core.models.EventCardTypeModel
import com.obdavex.mva.core.models.ImageModel
import com.obdavex.mva.database.entities.cxn.entities.discover.EventCategoryEntityWithEvents
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity
import com.obdavex.mva.database.entities.cxn.entities.main.EventLocationEntity

@StabilityInferred(parameters = 0)
class EventCategoryEntityToDiscoverCategoryModel {
  fun mapCategories(categories: List<EventCategoryEntityWithEvents>): List<DiscoverCategoryModel> {
    // A category with no events yields null, and mapNotNull drops it, so input [A with 2 events, B
    // with 0, C with 1] gives [A, C] in the same order.
    return categories.mapNotNull {
      if (it.events.isNotEmpty()) {
        DiscoverCategoryModel(
          id = it.category.id,
          title = it.category.title,
          staticEventType = it.category.code,
          events = it.events.map {
            buildEvent(it)
          }
        )
      } else {
        null
      }
    }
  }

  /**
   * Reads images[0] for the card picture, so each event must carry at least one image; an empty
   * list throws IndexOutOfBoundsException.
   */
  private fun buildEvent(event: EventEntity): DiscoverEventItemModel {
    // Copied into locals so the null checks in eventType smart-cast them to non-null values.
    val conferenceLink = event.conferenceLink
    val eventLocation: EventLocationEntity? = event.eventLocation
    return DiscoverEventItemModel(
      isPremium = event.isFeatured,
      isMy = currentUserAuth0Id == event.user.auth0Id,
      id = event.id,
      image = ImageModel(
        url = event.images[0].url,
        width = event.images[0].width,
        height = event.images[0].height
      ),
      name = event.title,
      date = event.formatDate(),
      isStarted = event.isEventStarted(),
      isFinished = event.isEventFinished(),
      hostName = event.authorFullName(),
      rsvp = event.rsvp(),
      eventType = if (conferenceLink != null) {
        // A conference link wins, so an event with both a link and a location is shown as Online.
        EventCardTypeModel.Online(conferenceLink)
      } else if (eventLocation != null) {
        EventCardTypeModel.Offline(
          locationName = eventLocation.locationName,
          locationAddress = eventLocation.locationAddress
        )
      } else {
        null
      },
      acceptedMembersAvatars = event.acceptedUsersAvatars,
      acceptedMembersAmount = event.acceptedUsersCount,
      isAvailable = event.currentUserStatus != null
    )
  }
}
