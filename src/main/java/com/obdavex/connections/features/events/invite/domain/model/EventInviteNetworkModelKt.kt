/*
 * Converts a GraphQL network fragment into the domain network model.
 */
@file:JvmName("EventInviteNetworkModelKt")

package com.obdavex.connections.features.events.invite.domain.model

import fragment.EventInviteNetworkFragmentGQL

/**
 * A missing image gives an empty URL, and the invite status always starts as NONE whatever the
 * fragment holds.
 */
fun EventInviteNetworkFragmentGQL.mapToEventInviteNetworkModel() = EventInviteNetworkModel(
  id = this.id,
  title = this.title,
  networkImage = this.image?.fragments?.imageFragmentGQL?.url ?: "",
  userCount = this.usersCount,
  inviteStatus = EventInviteNetworkModel.InviteStatus.NONE
)
