/*
 * Maps a network domain model to its Epoxy row model, attaching the screen's two click callbacks.
 */
@file:JvmName("EventInviteNetworkItemHolderKt")

package com.obdavex.connections.features.events.invite.presentation.epoxy

import android.view.View
import com.obdavex.connections.features.events.invite.domain.model.EventInviteNetworkModel

fun EventInviteNetworkModel.mapToEvenInviteNetworkItemHolder(
  onItemClicked: () -> Unit,
  onInviteButtonClicked: (View) -> Unit,
): EventInviteNetworkItemHolder_ {
  // The domain id becomes the Epoxy model id, which Epoxy uses to match rows across list updates.
  return EventInviteNetworkItemHolder_()
    .id(id)
    .title(title)
    .imageUrl(networkImage)
    .userCount(userCount)
    .inviteStatus(inviteStatus)
    .onItemClicked(onItemClicked)
    .onInviteButtonClicked(onInviteButtonClicked)
}
