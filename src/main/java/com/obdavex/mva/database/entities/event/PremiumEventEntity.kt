/*
 * Describes one premium event stored as a row of the Room table "PremiumEvent", keyed by eventId,
 * so at most one row exists per event id. The lists, location and user are not marked @Embedded,
 * so Room can store them only through type converters.
 */
package com.obdavex.mva.database.entities.event

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.obdavex.mva.database.entities.cxn.entities.main.EventInvitedNetwork
import com.obdavex.mva.database.entities.cxn.entities.main.EventLocationEntity
import com.obdavex.mva.database.entities.cxn.entities.member.MemberEntity

/**
 * Dates, timezone and status are kept as raw strings and not parsed here. When omitted, isLatest
 * and isPublic default to false and invitedNetworks to an empty list.
 */
@Entity(tableName = "PremiumEvent")
data class PremiumEventEntity(
  @PrimaryKey val eventId: String,
  val eventName: String?,
  val subtitle: String?,
  val startDate: String?,
  val endDate: String?,
  val isLatest: Boolean = false,
  val isPublic: Boolean = false,
  val timezoneId: String?,

  val coverImageUrl: String?,
  val participantsImageList: List<String>,
  val participantsCount: Int,
  val locationId: String?,
  val userStatus: String?,

  val conferenceLink: String?,
  val location: EventLocationEntity?,
  val user: MemberEntity,

  val wordMarkCoverUrl: String,
  val invitedNetworks: List<EventInvitedNetwork> = emptyList()
)
