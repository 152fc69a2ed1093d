/*
 * Declares a paged, searchable member query with a selectable order, returning the network result
 * of GetMembersQuery; the page size is fixed at 20.
 */
package com.obdavex.connections.features.community.mentions.data.datasource.remote

import com.obdavex.connections.network.NetworkResult
import members.GetMembersQuery

interface MentionsRemoteDataSource {

  suspend fun loadUsersForMentions(
    next: String?,
    search: String?,
    order: MembersOrder
  ): NetworkResult<GetMembersQuery.Data>

  enum class MembersOrder {
    NEWEST, RANDOM, NAME
  }

  companion object {
    val PAGE_SIZE = 20
  }
}
