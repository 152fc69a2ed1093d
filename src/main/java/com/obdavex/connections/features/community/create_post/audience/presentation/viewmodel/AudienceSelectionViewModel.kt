/*
 * Keeps the audience choice for a post being created. On creation it clears the repository's
 * create-post state and then collects the repository's create-post stream, publishing each emitted
 * audience type as a Data state. The select methods only write through the repository, and the UI
 * sees the new choice when the stream emits it.
 */
package com.obdavex.connections.features.community.create_post.audience.presentation.viewmodel

import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.community.create_post.audience.data.model.AudienceModel
import com.obdavex.connections.features.community.create_post.audience.data.repository.AudienceSelectionRepository
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AudienceSelectionViewModel(
  val repository: AudienceSelectionRepository,
  private val dispatcher: CoroutineDispatcher,
) : BaseViewModel<AudienceModel>(dispatcher) {

  init {
    launchIO {
      // always make sure previous state is cleared
      repository.clearCreatePostState()
      withContext(Dispatchers.Main) {
        // collect suspends for as long as the stream stays open, so this coroutine stays alive
        // until the stream completes or its scope is cancelled.
        repository.observeCreatePost().collect {
          _modelLiveData.postValue(BaseState.Data(AudienceModel(it.audienceType)))
        }
      }
    }
  }

  fun selectFriendsAudience() {
    launchIO {
      repository.selectFriendsAudience()
    }
  }

  fun selectNetworksAudience() {
    launchIO {
      repository.selectNetworkAudience()
    }
  }
}
