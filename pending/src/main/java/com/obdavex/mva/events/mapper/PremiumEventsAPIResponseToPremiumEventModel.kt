/*
 * Maps premium event API nodes and edges into domain models. The first image's URL becomes the
 * cover, and the accepted-user count is stored as text.
 */
package com.obdavex.mva.events.mapper

import com.obdavex.mva.events.data.api.PremiumEventsAPIResponse
import com.obdavex.mva.events.domain.model.PremiumEventModel

fun List<PremiumEventsAPIResponse.Images>.toCoverAssetURL(): String {
  // An empty image list, or a first image with no URL, gives an empty string.
  return firstOrNull()?.url ?: ""
}

fun PremiumEventsAPIResponse.Node.toPremiumEventModel(): PremiumEventModel {
  return PremiumEventModel(
    eventId = this.id,
    coverImage = this.images.toCoverAssetURL(),
    startTime = this.startDate,
    endTime = this.endDate,
    name = this.title,
    isPublic = this.isPublic,
    participantsAvatar = this.acceptedUsersAvatars,
    participantsCount = this.acceptedUsersCount.toString(),
    timezoneId = this.timezoneId,
    locationId = this.eventLocation?.locationId,
    userStatus = this.currentUserStatus,
    conferenceLink = this.conferenceLink,
    user = this.user,
    location = this.eventLocation,
  )
}

fun List<PremiumEventsAPIResponse.Edges>.toPremiumEventModel(): List<PremiumEventModel> {
  return this.map {
    it.node.toPremiumEventModel()
  }
}
