/*
 * Maps a domain network entry to a NetworkHolder_ row. The Epoxy id combines the entry id with its
 * hash code, and the title, image and audience are copied over.
 */
@file:JvmName("NetworkHolderKt")

package com.obdavex.connections.features.events.guestlists.presentation.epoxy

import com.obdavex.connections.features.events.guestlists.domain.model.EventGuestModel

fun EventGuestModel.EventNetworkModel.mapToInvitedNetworkHolder(): NetworkHolder_ =
  NetworkHolder_()
    .id(id + id.hashCode())
    .networkTitle(title.toString())
    .networkImage(image)
    .networkUsers(audience)
