/*
 * Maps a GraphQL invite search fragment onto the domain user model, turning null fields into empty
 * strings.
 */
@file:JvmName("EventInviteUserModelKt")

package com.obdavex.connections.features.events.invite.domain.model

import fragment.SearchInvitesFragmentGQL

fun SearchInvitesFragmentGQL.mapToEventInviteUserModel() = EventInviteUserModel(
  id = this.user.id,
  auth0UserId = this.user.auth0UserId,
  userAvatar = this.user.avatar ?: "",
  displayName = "${this.user.firstName ?: ""} ${this.user.lastName ?: ""}",
  profession = this.user.profession ?: "",
  inviteStatus = when (this.status) {
    "pending" -> EventInviteUserModel.InviteStatus.INVITED
    "accepted" -> EventInviteUserModel.InviteStatus.INVITED
    else -> EventInviteUserModel.InviteStatus.NONE
  },
  isFriend = this.user.primaryStatus == "accepted"
)
