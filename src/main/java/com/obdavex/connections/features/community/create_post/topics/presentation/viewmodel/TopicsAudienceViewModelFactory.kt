/*
 * Builds TopicAudienceViewModel from the injected repositories and dispatcher so a
 * ViewModelProvider can create it.
 */
package com.obdavex.connections.features.community.create_post.topics.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.obdavex.connections.features.community.create_post.main.data.repository.CreatePostRepository
import com.obdavex.connections.features.community.create_post.topics.data.repository.TopicAudienceRepository

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

class TopicsAudienceViewModelFactory @Inject constructor(
  private val topicAudienceRepositoryImpl: TopicAudienceRepository,
  private val createPostRepository: CreatePostRepository,
  private val dispatcher: CoroutineDispatcher,
) : ViewModelProvider.Factory {
  /**
   * Ignores modelClass, so every request yields a TopicAudienceViewModel cast unchecked to T. Each
   * call builds a new instance that shares the same injected repositories.
   */
  override fun <T : ViewModel> create(modelClass: Class<T>): T {
    return TopicAudienceViewModel(
      topicAudienceRepositoryImpl,
      createPostRepository,
      dispatcher
    ) as T
  }
}
