/*
 * Keeps the comment screen's state in one MutableStateFlow of CommentsUiState and holds the
 * repositories, use cases and dispatcher it is built with. showError turns off the loading and
 * sending flags and sets a new error event in a single state change.
 */
package com.obdavex.connections.features.community.singlecomment.presentation.view

import androidx.lifecycle.ViewModel
import commentdata.Analytics
import commentdata.Repository
import comments.CommentsUiState
import comments.Status
import community.CommentUseCase
import community.ReactionUseCase
import event.Event
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import profile.ProfileRepository

class SingleCommentViewModel(
  val commentRepository: Repository,
  val analytics: Analytics,
  val getCommentsUseCase: CommentUseCase,
  val deleteCommentUseCase: CommentUseCase,
  val likeUseCase: ReactionUseCase,
  val reportUseCase: ReactionUseCase,
  val userRepository: Repository,
  val profileRepository: ProfileRepository,
  ioDispatcher: Sw.e,
) : ViewModel() {

  val ioDispatcher: CoroutineDispatcher = ioDispatcher

  val uiState = MutableStateFlow(CommentsUiState(Status, "", false, false, false, Event(false, 3)))

  val pageSize = 50

  fun showError() {
    // update retries its copy if another change to uiState lands between the read and the write,
    // so no concurrent change is lost.
    uiState.update {
      it.copy(
        isLoading = false,
        isSending = false,
        errorEvent = Event(true, 1)
      )
    }
  }
}
