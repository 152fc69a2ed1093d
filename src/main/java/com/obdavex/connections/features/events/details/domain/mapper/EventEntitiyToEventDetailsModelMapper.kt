/*
 * Turns a stored EventEntity into the EventDetailsModel shown on the details screen. First it
 * picks an event type from three things: whether the event is past, whether it has a conference
 * link, and who owns it. Then it copies and formats the entity's fields into the model's
 * constructor by position. The host is packed as a ParcelableHost built from the entity's user.
 */
package com.obdavex.connections.features.events.details.domain.mapper

import com.obdavex.connections.features.events.details.domain.model.EventDetailsModel
import com.obdavex.connections.features.events.details.domain.model.EventDetailsModel.EventType
import com.obdavex.connections.features.events.guestlists.utils.ParcelableHost
import com.obdavex.connections.features.events.main.data.entities.authorFullName
import com.obdavex.connections.features.events.main.data.entities.currentUserAuth0Id
import com.obdavex.connections.features.events.main.data.entities.formatDate
import com.obdavex.connections.features.events.main.data.entities.formattedTimeZone
import com.obdavex.connections.features.events.main.data.entities.imageUrl
import com.obdavex.connections.features.events.main.data.entities.isEventStarted
import com.obdavex.connections.features.events.main.data.entities.isMy
import com.obdavex.connections.features.events.main.data.entities.isPast
import com.obdavex.connections.features.events.main.data.entities.rsvp
import com.obdavex.mva.database.entities.cxn.entities.main.EventEntity

fun EventEntity.mapToEventDetailsModel(): EventDetailsModel {
  val conferenceLink = this.conferenceLink
  val eventStarted = isEventStarted()
  // Order decides the type: past beats everything, so a finished event with a conference link is
  // still Past. Otherwise a link makes it Online and no link makes it Offline.
  val eventType =
    when {
      isPast() -> {
        EventType.Past
      }
      conferenceLink != null -> {
        // Ownership is checked before the featured flag. A featured event created by the current
        // user becomes CreatedByMe, not Premium.
        val eventSubType =
          when {
            isMy() -> {
              EventType.EventSubType.CreatedByMe
            }
            isFeatured -> {
              // The premium link is null when the entity has no premium data. The RSVP state goes
              // along so the screen can show it.
              EventType.EventSubType.Premium(
                premium?.link,
                rsvp()
              )
            }
            else -> {
              EventType.EventSubType.CreatedByUser(
                rsvp()
              )
            }
          }
        // For example, a link present, isMy() false, isFeatured true and the event running gives
        // Online(link, Premium(premium link, rsvp), true).
        EventType.Online(conferenceLink, eventSubType, isEventStarted())
      }
      else -> {
        val eventSubType =
          when {
            isMy() -> {
              EventType.EventSubType.CreatedByMe
            }
            isFeatured -> {
              EventType.EventSubType.Premium(
                premium?.link,
                rsvp()
              )
            }
            else -> {
              EventType.EventSubType.CreatedByUser(
                rsvp()
              )
            }
          }
        EventType.Offline(eventSubType)
      }
    }
  // Arguments are positional, so their order must match EventDetailsModel's constructor. The
  // author's name is filled only when the current user is not the event's user, and a missing
  // title becomes an empty string.
  return EventDetailsModel(
    id,
    formattedTimeZone,
    title ?: "",
    imageUrl,
    acceptedUsersAvatars,
    formatDate(),
    eventStarted,
    isPast(),
    eventLocation?.locationName,
    eventLocation?.locationAddress,
    isDescriptionExpanded,
    text,
    if (currentUserAuth0Id != user.auth0Id) authorFullName() else null,
    acceptedUsersCount,
    invitedUsersCount,
    0,
    eventType,
    user.id,
    ParcelableHost(
      user.id,
      user.auth0Id,
      user.firstName,
      user.lastName,
      user.avatar,
        true,
      user.primaryStatus,
      user.profession
    ),
    startDate,
    endDate
  )
}
