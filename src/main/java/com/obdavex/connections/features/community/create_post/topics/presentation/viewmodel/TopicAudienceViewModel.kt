/*
 * Drives a topic picker for a post. init seeds the selection from the repository's first emitted
 * model, then merges the repository's topic stream with a local selection and a filter keyword
 * into the state pushed to the view. selectTopic and updateFilterKeyword only change local flows.
 * applyTopic writes the choice back, either to the post being edited or to the topic repository.
 * init must run before applyTopic for the edit branch to be taken.
 */
package com.obdavex.connections.features.community.create_post.topics.presentation.viewmodel

import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.community.create_post.main.data.repository.CreatePostRepository
import com.obdavex.connections.features.community.create_post.topics.data.model.TopicAudienceModel
import com.obdavex.connections.features.community.create_post.topics.data.repository.TopicAudienceRepository

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first

class TopicAudienceViewModel(
  private val repository: TopicAudienceRepository,
  private val createPostRepository: CreatePostRepository,
  private val dispatcher: CoroutineDispatcher
) : BaseViewModel<TopicAudienceModel>(dispatcher) {

  /**
   * Null means no topic is selected.
   */
  private val selectedTopicIdFlow: MutableStateFlow<String?> = MutableStateFlow(null)
  private val filterKeywordFlow: MutableStateFlow<String> = MutableStateFlow("")

  private var postId: String? = null

  /**
   * Set by init only when a post id is given; it decides which repository applyTopic writes to.
   */
  private var isEditSession: Boolean = false

  private fun loadInitialTopics() = launchIO {
    repository.loadInitialTopics()
  }

  fun applyTopic() = launchIO {
    when {
      // Both checks must hold, so postId alone does not route the write to the edited post.
      isEditSession && postId != null -> {
        createPostRepository.editPostTopic(postId!!, selectedTopicIdFlow.value)
      }

      else -> {
        repository.selectTopic(selectedTopicIdFlow.value)
      }
    }
  }

  fun init(postId: String?) = launchIO {
    this@TopicAudienceViewModel.postId = postId

    if (postId != null) {
      createPostRepository.initEditPostSession(postId)
      loadInitialTopics()
      isEditSession = true
    }

    // Reads one snapshot only to seed the selection; later repository emissions do not reset it.
    val topicAudienceModel = repository.observeTopicAudience().first()
    selectTopic(topicAudienceModel.selectedTopicId)

    combine(
      repository.observeTopicAudience(),
      selectedTopicIdFlow,
      filterKeywordFlow
    ) { originalModel, selectedTopicId, filterKeyword ->
      val result = originalModel.topicList.list
        .filter { it.name.contains(filterKeyword, true) }

      TopicAudienceModel(
        selectedTopicId = selectedTopicId,
        topicList = originalModel.topicList.copy(
          list = result
        )
      )
    }.collect {
      _modelLiveData.postValue(BaseState.Data(it))
    }
  }

  fun loadMoreTopics() = launchIO {
    repository.loadNextTopics()
  }

  fun selectTopic(topicId: String?) {
    this.selectedTopicIdFlow.value = topicId
  }

  fun updateFilterKeyword(keyword: String) {
    this.filterKeywordFlow.value = keyword
  }
}
