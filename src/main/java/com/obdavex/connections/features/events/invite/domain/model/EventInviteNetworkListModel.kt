/*
 * Wraps the paginated list of networks that can be invited to an event.
 */
package com.obdavex.connections.features.events.invite.domain.model

import com.obdavex.connections.utils.epoxy.EpoxyPaginationData

data class EventInviteNetworkListModel(
  val networks: EpoxyPaginationData<EventInviteNetworkModel>
)
