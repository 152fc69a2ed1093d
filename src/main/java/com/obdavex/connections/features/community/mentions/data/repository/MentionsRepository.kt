/*
 * Declares the mentions repository: callers observe paginated users, search with loadMentions,
 * fetch further pages with loadMoreMentions and reset with clearMentions.
 */
package com.obdavex.connections.features.community.mentions.data.repository

import com.obdavex.connections.features.community.mentions.domain.UserModel
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData
import kotlinx.coroutines.flow.Flow

interface MentionsRepository {
  fun observeMentions(): Flow<EpoxyPaginationData<UserModel>>
  suspend fun loadMentions(searchQuery: String)
  suspend fun loadMoreMentions()
  fun clearMentions()
}
