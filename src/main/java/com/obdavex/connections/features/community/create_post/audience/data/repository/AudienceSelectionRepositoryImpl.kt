/*
 * Forwards every audience action to the shared create-post local data source and keeps no state of
 * its own. Selection and clearing write there, and observation returns that source's flow.
 */
package com.obdavex.connections.features.community.create_post.audience.data.repository

import com.obdavex.connections.features.community.create_post.main.data.datastore.local.CreatePostLocalDataSource
import com.obdavex.connections.features.community.create_post.main.data.state.CreatePostState
import kotlinx.coroutines.flow.MutableStateFlow

class AudienceSelectionRepositoryImpl(
  private val audienceLocalDataSource: CreatePostLocalDataSource
) : AudienceSelectionRepository {
  override fun clearCreatePostState() {
    audienceLocalDataSource.clearCreatePostState()
  }

  override suspend fun selectFriendsAudience() {
    audienceLocalDataSource.selectFriendsAudience()
  }

  override suspend fun selectNetworkAudience() {
    // The singular interface name maps onto the data source's plural selectNetworksAudience.
    audienceLocalDataSource.selectNetworksAudience()
  }

  /**
   * The return type is narrowed, so callers typed to this class get a MutableStateFlow while
   * interface callers only see StateFlow.
   */
  override fun observeCreatePost(): MutableStateFlow<CreatePostState> {
    return audienceLocalDataSource.observeCreatePostState()
  }
}
