/*
 * Contract for picking a post's audience, resetting the create-post state and watching that state.
 */
package com.obdavex.connections.features.community.create_post.audience.data.repository

import com.obdavex.connections.features.community.create_post.main.data.state.CreatePostState
import kotlinx.coroutines.flow.StateFlow

interface AudienceSelectionRepository {

  suspend fun selectFriendsAudience()
  suspend fun selectNetworkAudience()
  fun clearCreatePostState()
  /**
   * Being a StateFlow, it always holds a value, so new collectors get the latest state at once.
   */
  fun observeCreatePost(): StateFlow<CreatePostState>
}
