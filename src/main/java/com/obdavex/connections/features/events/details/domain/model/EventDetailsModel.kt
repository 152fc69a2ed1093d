package com.obdavex.connections.features.events.details.domain.model

import com.obdavex.connections.features.events.guestlists.utils.ParcelableHost
import com.obdavex.mva.core.models.RsvpModel

data class EventDetailsModel(
  val id: String,
  val timeZoneId: String?,
  val title: String,
  val image: String,
  val acceptedMembersAvatars: List<String>,
  val date: String,
  val isStarted: Boolean,
  val isFinished: Boolean,
  val locationName: String?,
  val locationAddress: String?,
  val isDescriptionExpanded: Boolean,
  val description: String?,
  val username: String?,
  val acceptedAmount: Int,
  val invitedPeopleAmount: Int,
  val invitedNetworksAmount: Int,
  val eventType: EventType,
  val hostId: String,
  val host: ParcelableHost,
) {

  /**
   * Sealed, so when expressions over it must cover every subclass.
   */
  sealed class EventType {

    /**
     * Past holds no link, subtype or RSVP data.
     */
    object Past : EventType()

    data class Offline(
      val subType: EventSubType
    ) : EventType()

    data class Online(
      val link: String,
      val subType: EventSubType,
      val hasStarted: Boolean
    ) : EventType()

    sealed class EventSubType {

      data class Premium(
        val premiumLink: String?,
        val rsvp: RsvpModel
      ) : EventSubType()

      data class CreatedByUser(
        val rsvp: RsvpModel
      ) : EventSubType()

      /**
       * Unlike the other subtypes, this carries no RsvpModel, so events created by the current
       * user hold no RSVP state here.
       */
      object CreatedByMe : EventSubType()

    }
  }
}
