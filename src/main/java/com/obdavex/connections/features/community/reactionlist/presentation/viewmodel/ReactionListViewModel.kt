/*
 * Drives a reaction list for either a post or a comment, chosen by which id is non-empty, with the
 * post id winning when both are set. getPostReactions posts Loading, awaits the first fetch and
 * then streams repository results into _modelLiveData, while loadMoreReactions only requests the
 * next page.
 */
package com.obdavex.connections.features.community.reactionlist.presentation.viewmodel

import com.obdavex.connections.base.BaseState
import com.obdavex.connections.base.BaseViewModel
import com.obdavex.connections.features.community.reactionlist.domain.model.ReactionModel
import com.obdavex.connections.features.community.reactions.data.repository.ReactionsRepository
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineDispatcher

class ReactionListViewModel @AssistedInject constructor(
  private val reactionsRepository: ReactionsRepository,
  private val dispatcher: CoroutineDispatcher,
  @Assisted("type") private val type: String,
  @Assisted("postId") private val postId: String?,
  @Assisted("commentId") private val commentId: String?
) : BaseViewModel<ReactionModel>(dispatcher) {
  /**
   * Named assisted keys are required because postId and commentId share the type String?, so
   * Dagger could not otherwise tell them apart.
   */
  @AssistedFactory
  interface Factory {
    fun create(
      @Assisted("type") type: String,
      @Assisted("postId") postId: String?,
      @Assisted("commentId") commentId: String?
    ): ReactionListViewModel
  }

  fun getPostReactions() {
    _modelLiveData.postValue(BaseState.Loading())

    launchIO {
      // If both ids are null or empty, id stays empty and the comment branch runs with an empty
      // id.
      var id = ""
      if (!postId.isNullOrEmpty()) {
        reactionsRepository.getInitialPostReactions(postId, type)
        id = postId
      } else {
        reactionsRepository.getInitialCommentReactions(commentId.orEmpty(), type)
        commentId?.let { id = commentId }
      }

      // Observation starts only after the first fetch returns, and collect keeps this coroutine
      // suspended while the flow is active.
      reactionsRepository.observeReactions(id, type)
        .collect {
          _modelLiveData.postValue(BaseState.Data(it))
        }
    }
  }

  fun loadMoreReactions() {
    // Nothing is posted to _modelLiveData here, and when both ids are empty no request is made.
    launchIO {
      if (!postId.isNullOrEmpty()) {
        reactionsRepository.getNextReactionPost(postId, type)
      } else if (!commentId.isNullOrEmpty()) {
        reactionsRepository.getNextReactionComments(commentId, type)
      }
    }
  }
}
