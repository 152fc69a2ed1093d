/*
 * Maps a domain guest to a UserHolder_ row. The Epoxy id comes from id, the profile target from
 * auth0Id and the shown name from getFullName.
 */
@file:JvmName("UserHolderKt")

package com.obdavex.connections.features.events.guestlists.presentation.epoxy

import com.obdavex.connections.features.events.guestlists.domain.model.EventGuestModel

// Joins the available name parts; when both are missing the result is empty.
private fun getFullName(
  firstName: String?,
  lastName: String?,
): String =
  when {
    // An empty string still counts as present here, so a first name of "" and a last name of "Lee"
    // give " Lee" with a leading space.
    firstName != null && lastName != null -> {
      "$firstName $lastName"
    }

    firstName == null && lastName != null -> {
      lastName
    }

    firstName != null && lastName == null -> {
      firstName
    }

    else -> {
      // This branch is reached only when both parts are null.
      firstName.orEmpty()
    }
  }

fun EventGuestModel.EventUserModel.mapToInvitedUserHolder(): UserHolder_ =
  UserHolder_()
    .id(id)
    .guestId(auth0Id)
    .guestName(
      getFullName(
        firstName = firstName,
        lastName = lastName,
      ),
    )
    .guestImage(avatar)
    .hostLabelOn(isHost)
