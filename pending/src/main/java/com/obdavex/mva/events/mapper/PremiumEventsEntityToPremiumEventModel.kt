/*
 * Converts premium events between the domain model and the database entity, both one at a time and
 * in lists. Going to the entity, the caller sets the isLatest flag. Coming back, that flag is
 * dropped, so it exists only in the stored rows.
 */
package com.obdavex.mva.events.mapper

import com.obdavex.mva.database.entities.event.PremiumEventEntity
import com.obdavex.mva.events.domain.model.PremiumEventModel

/**
 * A null eventId is stored as an empty string, so every model without an id maps to the same id
 * "".
 */
fun PremiumEventModel.mapToPremiumEventEntity(isLatest: Boolean): PremiumEventEntity {
  return PremiumEventEntity(
    eventId = this.eventId ?: "",
    coverImageUrl = this.coverImage,
    startDate = this.startTime,
    endDate = this.endTime,
    eventName = this.name,
    isPublic = this.isPublic,
    isLatest = isLatest,
    timezoneId = this.timezoneId,
    participantsImageList = this.participantsAvatar,
    participantsCount = this.participantsCount,
    locationId = this.locationId,
    userStatus = this.userStatus,
    conferenceLink = this.conferenceLink,
    user = this.user,
    location = this.location,
  )
}

/**
 * Every entity in the result gets the same isLatest value.
 */
fun List<PremiumEventModel>.mapToPremiumEventEntityList(isLatest: Boolean): List<PremiumEventEntity> {
  return this.map {
    it.mapToPremiumEventEntity(isLatest)
  }
}

/**
 * The round trip keeps every field except isLatest, and an id that was null comes back as "".
 */
fun PremiumEventEntity.mapToPremiumEventModel(): PremiumEventModel {
  return PremiumEventModel(
    eventId = this.eventId,
    coverImage = this.coverImageUrl,
    startTime = this.startDate,
    endTime = this.endDate,
    name = this.eventName,
    isPublic = this.isPublic,
    timezoneId = this.timezoneId,
    participantsCount = this.participantsCount,
    participantsAvatar = this.participantsImageList,
    locationId = this.locationId,
    userStatus = this.userStatus,
    conferenceLink = this.conferenceLink,
    location = this.location,
    user =  this.user
  )
}

fun List<PremiumEventEntity>.mapToPremiumEventModelList(): List<PremiumEventModel> {
  return this.map {
    it.mapToPremiumEventModel()
  }
}
