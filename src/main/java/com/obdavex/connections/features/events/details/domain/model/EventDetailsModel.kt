/*
 * Holds what an event details screen shows, plus extension functions that read its EventType.
 * EventType is a sealed hierarchy: Past, Offline and Online. Offline and Online carry an
 * EventSubType that tells premium, created-by-user and created-by-me events apart. Each helper
 * switches first on the type, then on the subtype, to derive one decision: ownership, premium
 * state, join eligibility, RSVP, premium link, conference link or invite command. For Past, every
 * helper returns false or null.
 */
package com.obdavex.connections.features.events.details.domain.model

import com.obdavex.connections.features.events.guestlists.utils.ParcelableHost
import com.obdavex.mva.core.models.RsvpModel
import com.obdavex.connections.core.Command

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
  val startDate: String? = null,
  val endDate: String? = null,
) {

  /**
   * Past has no subtype, so it carries no RSVP, premium link or conference link.
   */
  sealed class EventType {

    object Past : EventType()

    data class Offline(
      val subType: EventSubType
    ) : EventType()

    /**
     * hasStarted is a separate flag from the model's isStarted, and canShowJoinOnline reads only
     * this one.
     */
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

      object CreatedByMe : EventSubType()

    }
  }
}

/**
 * Ownership comes only from the subtype, so a Past event never counts as mine.
 */
fun EventDetailsModel.EventType.isMy(): Boolean {
  return when (this) {
    is EventDetailsModel.EventType.Offline -> subType is EventDetailsModel.EventType.EventSubType.CreatedByMe
    is EventDetailsModel.EventType.Online -> subType is EventDetailsModel.EventType.EventSubType.CreatedByMe
    else -> false
  }
}

fun EventDetailsModel.EventType.isPremium(): Boolean {
  return when (this) {
    is EventDetailsModel.EventType.Offline -> subType is EventDetailsModel.EventType.EventSubType.Premium
    is EventDetailsModel.EventType.Online -> subType is EventDetailsModel.EventType.EventSubType.Premium
    else -> false
  }
}

/**
 * For example, Online with hasStarted false gives false whatever the RSVP. With hasStarted true,
 * it gives true only for Premium or CreatedByUser with a Going RSVP. CreatedByMe and Offline
 * always give false.
 */
fun EventDetailsModel.EventType.canShowJoinOnline(): Boolean {
  return when (this) {
    is EventDetailsModel.EventType.Offline -> false
    is EventDetailsModel.EventType.Online -> hasStarted && when (subType) {
      is EventDetailsModel.EventType.EventSubType.Premium -> subType.rsvp is RsvpModel.Going
      is EventDetailsModel.EventType.EventSubType.CreatedByMe -> false
      is EventDetailsModel.EventType.EventSubType.CreatedByUser -> subType.rsvp is RsvpModel.Going
    }
    else -> false
  }
}

/**
 * A null result covers both Past events and events created by me, so callers cannot tell these two
 * cases apart from the return value.
 */
fun EventDetailsModel.EventType.rsvpIfNotMy(): RsvpModel? {
  return when (this) {
    is EventDetailsModel.EventType.Offline -> when (subType) {
      is EventDetailsModel.EventType.EventSubType.Premium -> subType.rsvp
      is EventDetailsModel.EventType.EventSubType.CreatedByMe -> null
      is EventDetailsModel.EventType.EventSubType.CreatedByUser -> subType.rsvp
    }

    is EventDetailsModel.EventType.Online -> when (subType) {
      is EventDetailsModel.EventType.EventSubType.Premium -> subType.rsvp
      is EventDetailsModel.EventType.EventSubType.CreatedByMe -> null
      is EventDetailsModel.EventType.EventSubType.CreatedByUser -> subType.rsvp
    }

    else -> null
  }
}

/**
 * premiumLink is itself nullable, so null can mean either a non-premium event or a premium event
 * without a link.
 */
fun EventDetailsModel.EventType.premiumLinkIfAny(): String? {
  return when (this) {
    is EventDetailsModel.EventType.Offline -> when (subType) {
      is EventDetailsModel.EventType.EventSubType.Premium -> subType.premiumLink
      else -> null
    }

    is EventDetailsModel.EventType.Online -> when (subType) {
      is EventDetailsModel.EventType.EventSubType.Premium -> subType.premiumLink
      else -> null
    }

    else -> null
  }
}

/**
 * Only Online carries a link, so Offline and Past give null.
 */
fun EventDetailsModel.EventType.conferenceLink(): String? {
  return when (this) {
    is EventDetailsModel.EventType.Offline -> null
    is EventDetailsModel.EventType.Online -> link
    else -> null
  }
}

/**
 * Returns the given command for any Offline or Online event, whatever its subtype, and null only
 * for Past.
 */
fun EventDetailsModel.EventType.inviteIfMy(invite: Command): Command? {
  return when (this) {
    is EventDetailsModel.EventType.Offline -> invite
    is EventDetailsModel.EventType.Online -> invite
    else -> null
  }
}
