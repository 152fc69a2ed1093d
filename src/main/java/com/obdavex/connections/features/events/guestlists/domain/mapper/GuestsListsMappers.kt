/*
 * Converts guest-list data in two steps: GraphQL user and network fragments become database
 * entities, and those entities become the nested domain models of EventGuestModel. Each mapper
 * copies fields one to one, with two exceptions below.
 */
package com.obdavex.connections.features.events.guestlists.domain.mapper

import com.obdavex.connections.features.events.guestlists.domain.model.EventGuestModel
import com.obdavex.mva.database.entities.cxn.entities.main.GuestEntity
import com.obdavex.mva.database.entities.cxn.entities.network.InvitedNetworkEntity

import fragment.SimpleNetworkConnectionsFragmentGQL
import fragment.UserFragmentGQL

fun InvitedNetworkEntity.mapToEventNetworkModel() = EventGuestModel.EventNetworkModel(
  id = id,
  title = title,
  image = image,
  audience = audience,
)

fun GuestEntity.mapToEventUserModel() = EventGuestModel.EventUserModel(
  id = id,
  auth0Id = auth0Id,
  firstName = firstName,
  lastName = lastName,
  avatar = avatar,
  isHost = isHost,
  primaryStatus = primaryStatus,
  profession = profession,
)

/**
 * isHost is hard-coded to false, so every entity built here counts as a non-host, whatever the
 * fragment holds.
 */
fun UserFragmentGQL.mapToGuestEntity() = GuestEntity(
  id = this.id,
  auth0Id = this.auth0UserId,
  firstName = this.firstName,
  lastName = this.lastName,
  avatar = this.avatar,
  isHost = false,
  primaryStatus = this.primaryStatus,
  profession = this.profession,
)

/**
 * The nested image is reduced to its url, giving null when the fragment has no image; usersCount
 * becomes audience.
 */
fun SimpleNetworkConnectionsFragmentGQL.mapToInvitedNetworkEntity() = InvitedNetworkEntity(
  id = this.id,
  title = this.title,
  image = this.image?.url,
  audience = this.usersCount,
)
