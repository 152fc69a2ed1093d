/*
 * Builds an RSVP event model from live call info by joining the date and time range and
 * translating the RSVP status.
 */
package unnamed

import com.obdavex.connections.features.events.main.domain.model.RsvpEventInfoModel
import com.obdavex.mva.core.models.RsvpModel
import com.obdavex.mva.programs.domain.model.LiveCallInfo

fun LiveCallInfo.toRsvpEventInfoModel(): RsvpEventInfoModel {
  val eventId = eventId
  val eventThumbnailUrl = eventThumbnailUrl
  val eventTitle = eventTitle
  // Trimming drops the joining space when a part is empty, so date "Mon" with an empty range gives
  // "Mon".
  val eventTime = "$eventDate $eventTimeRange".trim()
  val rsvpModel = when (rsvpStatus) {
    RsvpStatus.PENDING -> RsvpModel.Pending()
    RsvpStatus.GOING -> RsvpModel.Going()
    RsvpStatus.NOT_GOING -> RsvpModel.NotGoing()
    // A join-call status counts as going, and a null status gives no RSVP model.
    RsvpStatus.JOIN_CALL -> RsvpModel.Going()
    null -> null
  }

  // Timezone is always empty and the event is never marked cancelled.
  return RsvpEventInfoModel(
    eventId = eventId,
    eventThumbnailUrl = eventThumbnailUrl,
    eventTitle = eventTitle,
    eventTime = eventTime,
    eventTimezone = "",
    isEventCancelled = false,
    rsvpStatus = rsvpModel,
  )
}
