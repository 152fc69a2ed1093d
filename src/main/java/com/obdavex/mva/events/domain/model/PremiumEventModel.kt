/*
 * Holds one premium event as the domain layer uses it, and turns it into the RSVP info model with
 * a formatted date range and a flag for whether the event's user is the signed-in user.
 */
package com.obdavex.mva.events.domain.model

import com.obdavex.connections.features.events.main.domain.model.RsvpEventInfoModel
import com.obdavex.mva.database.entities.cxn.entities.main.EventInvitedNetwork
import com.obdavex.mva.database.entities.cxn.entities.main.EventLocationEntity
import com.obdavex.mva.database.entities.cxn.entities.member.MemberEntity
import unnamed.formatEventDateRange
import unnamed.getCurrentUserId
import unnamed.parseRsvpModel

/**
 * Because name, subtitle and timezoneId are var, changing them also changes the equals and
 * hashCode results of this data class.
 */
data class PremiumEventModel(
    val eventId: String?,
    var name: String,
    var subtitle: String,
    val coverImage: String,
    val startTime: String,
    val endTime: String?,
    var timezoneId: String?,
    val isPublic: Boolean,
    val participantsAvatar: List<String>,
    val participantsCount: Int,
    val locationId: String?,
    val userStatus: String?,
    val conferenceLink: String?,
    val location: EventLocationEntity?,
    val user: MemberEntity,
    val wordMarkCoverUrl: String,
    val invitedNetworks: List<EventInvitedNetwork>,
) {
    /**
     * The display name is first and last name joined by a space, and a null eventId becomes an
     * empty string. userStatus reaches parseRsvpModel unchanged, null included.
     */
    fun toRsvpEventInfoModel(): RsvpEventInfoModel =
        RsvpEventInfoModel(
            eventId.orEmpty(),
            coverImage,
            name,
            formatEventDateRange(startTime, endTime, timezoneId),
            "${user.firstName} ${user.lastName}",
            user.auth0Id == getCurrentUserId(),
            parseRsvpModel(userStatus),
        )
}
