/*
 * Deletes one network topic and reports the outcome through the model LiveData, which starts in
 * Loading. initData must supply both ids before deleteTopic runs.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel

import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.community.networks.data.repository.NetworkTopicsRepository
import kotlinx.coroutines.CoroutineDispatcher

class TopicDetailsViewModel(
  private val networkTopicsRepository: NetworkTopicsRepository,
  dispatcher: CoroutineDispatcher
) : BaseViewModel<TopicDetailsViewModel.ActionResult>(dispatcher) {

  /**
   * If deleteTopic runs before initData, reading this throws inside the try, and the error goes to
   * handleException.
   */
  private lateinit var networkId: String
  private lateinit var topicId: String

  init {
    _modelLiveData.postValue(BaseState.Loading())
  }

  /**
   * TopicDeleted is posted as Data only after the repository delete returns without throwing.
   */
  sealed class ActionResult {
    object TopicDeleted: ActionResult()
  }

  fun deleteTopic() {
    launchIO {
      try {
        networkTopicsRepository.deleteTopic(networkId = networkId, topicId = topicId)
        _modelLiveData.postValue(BaseState.Data(ActionResult.TopicDeleted))
      } catch (e: Throwable) {
        handleException(e, false)
      }
    }
  }

  /**
   * The parameters come topicId first, then networkId.
   */
  fun initData(topicId: String, networkId: String) {
    this.topicId = topicId
    this.networkId = networkId
  }
}
