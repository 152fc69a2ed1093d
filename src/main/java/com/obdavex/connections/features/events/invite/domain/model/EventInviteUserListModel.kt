/*
 * Wraps the paginated list of users who can be invited to an event.
 */
package com.obdavex.connections.features.events.invite.domain.model

import com.obdavex.connections.utils.epoxy.EpoxyPaginationData

data class EventInviteUserListModel(
  val users: EpoxyPaginationData<EventInviteUserModel>
)
