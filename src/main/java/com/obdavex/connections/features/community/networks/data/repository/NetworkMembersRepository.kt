/*
 * Defines one observable member-list model that is filled by suspend calls for local data, the
 * first page, further pages, keyword search and more search results, plus calls that dismiss the
 * load-more state.
 */
package com.obdavex.connections.features.community.networks.data.repository

import com.obdavex.connections.features.community.networks.domain.model.NetworkMemberListModel

import kotlinx.coroutines.flow.Flow

interface NetworkMembersRepository {
  fun observeMemberList(): Flow<NetworkMemberListModel?>

  suspend fun searchMembers(networkId: String, keyword: String)

  suspend fun dismissLoadMoreSearchResult()

  suspend fun getLocalMembers(networkId: String)

  suspend fun getInitialMembers(networkId: String)

  suspend fun getMoreMembers(networkId: String)

  suspend fun getMoreMemberSearchResult(networkId: String, keyword: String)

  suspend fun dismissLoadMore()
}
