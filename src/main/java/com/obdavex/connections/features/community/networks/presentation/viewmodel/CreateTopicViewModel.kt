/*
 * Adds a titled topic to one network through the repository, then reports the result as state.
 * initData must set networkId before createTopic runs. Otherwise reading it throws inside the try,
 * and the catch hands that error to handleException.
 */
package com.obdavex.connections.features.community.networks.presentation.viewmodel

import androidx.compose.runtime.internal.StabilityInferred
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.community.networks.data.repository.NetworkTopicsRepository
import kotlinx.coroutines.CoroutineDispatcher

@StabilityInferred(parameters = 0)
class CreateTopicViewModel(
  private val networkTopicsRepository: NetworkTopicsRepository,
  dispatcher: CoroutineDispatcher
) : BaseViewModel<CreateTopicViewModel.ActionResult>(dispatcher) {

  private lateinit var networkId: String

  init {
    // The state starts as Loading as soon as the model is built, before any request.
    _modelLiveData.postValue(BaseState.Loading())
  }

  fun createTopic(topicTitle: String) {
    launchIO {
      try {
        networkTopicsRepository.addTopic(networkId, topicTitle)
        // On success, the added title is echoed back so observers can show it.
        _modelLiveData.postValue(BaseState.Data(ActionResult.TopicAdded(topicTitle)))
      } catch (e: Throwable) {
        // Any failure, including the repository call throwing, ends here instead of posting Data.
        handleException(e, false)
      }
    }
  }

  fun initData(networkId: String) {
    this.networkId = networkId
  }

  @StabilityInferred(parameters = 0)
  sealed class ActionResult {

    @StabilityInferred(parameters = 0)
    class TopicAdded(val topicTitle: String) : ActionResult()
  }
}
