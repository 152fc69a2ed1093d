package com.obdavex.connections.features.community.singlepost.presentation.view

import androidx.lifecycle.ViewModel
import community.CommentRepository
import community.CommentUseCase
import community.PostRepository
import community.ReactionUseCase
import event.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import profile.ProfileRepository
import searchcontent.SearchContentView
import singlepost.SinglePostViewState
import singlepost.SinglePostViewType

class SinglePostViewModel(
  val postRepository: PostRepository,
  val commentRepository: CommentRepository,
  val likeRepository: CommentRepository,
  val getPostUseCase: CommentUseCase,
  val deletePostUseCase: CommentUseCase,
  val reportUseCase: ReactionUseCase,
  val reactionUseCase: ReactionUseCase,
  val userRepository: CommentRepository,
  val profileRepository: ProfileRepository,
  val pagingSource: SearchContentView,
  ioDispatcher: Sw.e,
) : ViewModel() {

  val ioDispatcher: CoroutineDispatcher = ioDispatcher

  val uiState = MutableStateFlow(SinglePostViewState(SinglePostViewType.Loading, Event(false, 3), false))

  /**
   * Does nothing unless viewType is Success. removeIf drops every comment with this id, and an
   * unknown id leaves the list as it was.
   */
  fun removeComment(commentId: String) {
    // The comments list is modified in place; the state object itself is kept
    uiState.update { state ->
      if (state.viewType is SinglePostViewType.Success) {
        (state.viewType as SinglePostViewType.Success).post.comments.removeIf { it.id == commentId }
      }
      state
    }
  }

  /**
   * Only errorEvent is replaced. viewType is kept, so a post already shown stays on screen.
   */
  fun showError() {
    uiState.update { it.copy(errorEvent = Event(true, 1)) }
  }
}
