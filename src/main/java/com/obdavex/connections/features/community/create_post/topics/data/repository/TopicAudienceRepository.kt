/*
 * Contract for paging topics into local storage, observing the picker state built from it, and
 * saving which topic is chosen.
 */
package com.obdavex.connections.features.community.create_post.topics.data.repository

import com.obdavex.connections.features.community.create_post.topics.data.model.TopicAudienceModel

import kotlinx.coroutines.flow.Flow

interface TopicAudienceRepository {
  suspend fun loadInitialTopics()
  suspend fun loadNextTopics()
  fun observeTopicAudience(): Flow<TopicAudienceModel>
  suspend fun selectTopic(topicId: String?)
}
