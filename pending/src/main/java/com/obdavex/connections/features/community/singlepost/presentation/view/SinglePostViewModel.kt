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
   * Does nothing unless viewType is Success. Every comment with this id is dropped, and an
   * unknown id leaves the list as it was.
   */
  fun removeComment(commentId: String) {
    // A new state with a new comments list is emitted; changing the list in place would leave the
    // state equal to the old one, so the flow would not emit it
    uiState.update { state ->
      val viewType = state.viewType
      if (viewType is SinglePostViewType.Success) {
        state.copy(viewType = viewType.copy(post = viewType.post.copy(comments = viewType.post.comments.filterNot { it.id == commentId }.toMutableList())))
      } else {
        state
      }
    }
  }

  /**
   * Only errorEvent is replaced. viewType is kept, so a post already shown stays on screen.
   */
  fun showError() {
    uiState.update { it.copy(errorEvent = Event(true, 1)) }
  }
}
