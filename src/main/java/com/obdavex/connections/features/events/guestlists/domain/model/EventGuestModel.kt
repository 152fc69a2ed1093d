/*
 * Domain model for an event's guest list: a paginated set of users, the invited networks and a
 * user count.
 */
package com.obdavex.connections.features.events.guestlists.domain.model

import com.obdavex.connections.utils.epoxy.EpoxyPaginationData

/**
 * networks and userCount default to empty and zero, so a model can be built from the user page
 * alone.
 */
data class EventGuestModel(
  val users: EpoxyPaginationData<EventUserModel>,
  val networks: List<EventNetworkModel> = emptyList(),
  val userCount: Int = 0
) {
  data class EventUserModel(
    val id: String,
    val auth0Id: String,
    val firstName: String?,
    val lastName: String?,
    val avatar: String?,
    val isHost: Boolean,
    val primaryStatus: String? = null,
    val profession: String? = null
  )

  data class EventNetworkModel(
    val id: String,
    val title: String?,
    val image: String?,
    val audience: Int?,
  )
}
