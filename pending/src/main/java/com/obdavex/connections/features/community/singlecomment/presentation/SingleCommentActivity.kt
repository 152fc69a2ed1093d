/*
 * Shows a single comment and its replies: it reads the post id, comment id and author name from
 * intent extras, asks CommentDetailViewModel to load that comment, and renders SingleCommentScreen
 * from the view model's sharedUiState. Screen callbacks either open other screens (profile,
 * reaction list, limit-user sheet) or launch coroutines in the view model's scope on its
 * dispatcher to post, delete or react. The two id fields are filled once in onCreate, and the
 * load, reload and submit paths all read them from there.
 */
package com.obdavex.connections.features.community.singlecomment.presentation

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.base.BaseState
import com.obdavex.connections.features.community.reactions.presentation.view.ReactionListTypeActivity
import com.obdavex.connections.features.people.limituser.presentation.LimitUserBottomSheetFragment
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import com.obdavex.mva.core.compose.MVTheme
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.Comment
import unnamed.CommentDetailViewModel
import unnamed.CommentItemReply
import unnamed.CommentWrapper
import unnamed.ReactionType
import unnamed.SingleCommentScreen
import unnamed.SnackBarState

@AndroidEntryPoint
class SingleCommentActivity : Hilt_SingleCommentActivity() {
  /**
   * Obtained through viewModels(), so the same instance survives configuration changes and the
   * work launched in its scope is not tied to this activity instance.
   */
  private val viewModel: CommentDetailViewModel by viewModels()

  /**
   * Blank until getSingleCommentData finds the extra; reload and submit calls made before then
   * pass the blank values.
   */
  private var mCommentId = ""
  private var mPostId = ""

  private fun getSingleCommentData() {
    intent.extras?.let { extras ->
      extras.getString(AUTHOR_NAME)?.let { authorName ->
        viewModel.uiState.update { it.copy(authorName = authorName) }
      }
      // The post id must be read before the comment id, because loadComment below uses mPostId; in
      // the other order the first load would get a blank post id.
      extras.getString(POST_ID)?.let {
        mPostId = it
      }
      extras.getString(COMMENT_ID)?.let {
        mCommentId = it
        // The load starts only when a comment id extra exists; without one, nothing loads until
        // reloadComment is called.
        viewModel.loadComment(mPostId, mCommentId)
      }
    }
  }

  @Composable
  private fun renderScreen() {
    val singleCommentState by viewModel.sharedUiState.collectAsStateWithLifecycle()
    // The comparison with true makes both null extras and a missing key count as false.
    val isKeyBoardVisible = intent?.extras?.getBoolean(IS_KEY_BOARD_VISIBLE) == true
    SingleCommentScreen(
      singleCommentUiState = singleCommentState,
      isKeyBoardVisible = isKeyBoardVisible,
      onBack = ::onBack,
      onProfileClicked = ::openProfile,
      onCommentRefresh = ::onCommentRefresh,
      onCommentSubmit = ::onCommentSubmit,
      onCommentDeleteClicked = ::deleteComment,
      onReplyDeleteClicked = ::deleteReply,
      openReactionList = ::openReactions,
      onReloadClicked = ::reloadComment,
      onReplySubmit = ::onReplySubmit,
      onLimitUserClicked = ::showLimitUserDialog,
      onCommentUpdate = ::onCommentUpdated
    )
  }

  private fun onBack() = onBackPressedDispatcher.onBackPressed()

  private fun openProfile(profileId: String) {
    ViewableProfileActivity.launchDefault(this, profileId)
  }

  private fun onCommentRefresh(commentId: String, reactionType: ReactionType?) {
    viewModel.viewModelScope.launch(viewModel.dispatcher) {
      viewModel.refreshCommentReaction(reactionType, commentId)
    }
  }

  /**
   * Submit Comment
   *
   * @param comment the text of the new comment
   */
  private fun onCommentSubmit(comment: String) {
    // Ids are read now, not when the coroutine runs
    val postId = mPostId
    val commentId = mCommentId
    viewModel.viewModelScope.launch(viewModel.dispatcher) {
      viewModel.postComment(postId, commentId, comment)
    }
  }

  /**
   * Delete Comment
   *
   * @param commentId the id of the comment to delete
   */
  private fun deleteComment(commentId: String) {
    // Replaces the snackbar state with a freshly constructed instance before the delete starts, so
    // the state the delete result writes into starts from defaults.
    viewModel.uiState.update { it.copy(snackBarState = SnackBarState()) }
    viewModel.viewModelScope.launch(viewModel.dispatcher) {
      viewModel.removeComment(commentId)
    }
  }

  /**
   * Delete Comment Reply
   *
   * @param commentReplyId the id of the reply to delete
   */
  private fun deleteReply(commentReplyId: String) {
    viewModel.uiState.update { it.copy(snackBarState = SnackBarState()) }
    viewModel.viewModelScope.launch(viewModel.dispatcher) {
      viewModel.removeReply(commentReplyId)
    }
  }

  fun showLimitUserDialog() {
    LimitUserBottomSheetFragment.show(
      supportFragmentManager,
      "CommentReply",
      true
    )
  }

  private fun openReactions(commentId: String) {
    ReactionListTypeActivity.openReactionList(this, commentId = commentId)
  }

  private fun reloadComment() {
    viewModel.loadComment(mPostId, mCommentId)
  }

  private fun onReplySubmit(commentReplyText: String?) {
    // Ids are read now, not when the coroutine runs
    val postId = mPostId
    val commentId = mCommentId
    // isLoading is set synchronously here, before the coroutine is even scheduled, so the screen
    // can react at once.
    viewModel.uiState.update { it.copy(isLoading = true, snackBarState = SnackBarState()) }
    viewModel.viewModelScope.launch(viewModel.dispatcher) {
      viewModel.postReply(postId, commentId, commentReplyText)
    }
  }

  private fun onCommentUpdated(
    oldReactionType: ReactionType?,
    newReactionType: ReactionType?,
    data: Comment
  ) {
    // The helper is given both the old and the new reaction type; the loaded list is patched only
    // afterwards.
    viewModel.belmetorHelper.updateComments(
      oldReactionType,
      newReactionType,
      data
    )
    val commentId = data.commentId
    // Copies the new reactions onto the matching item of the loaded list, in place
    viewModel.uiState.update { state ->
      val commentState = state.commentState
      if (commentState is BaseState.Data) {
        // Takes the first item of either wrapper type whose comment id matches; other item types
        // never match, and if nothing matches the state is left untouched.
        val item = commentState.data.items.firstOrNull {
          when (it) {
            is CommentWrapper -> it.comment.commentId == commentId
            is CommentItemReply -> it.comment.commentId == commentId
            else -> false
          }
        }
        if (item is CommentWrapper) {
          item.comment.reactions = data.reactions
          item.comment.reactionsCount = data.reactionsCount
        } else if (item is CommentItemReply) {
          item.comment.reactions = data.reactions
          item.comment.reactionsCount = data.reactionsCount
        }
      }
      // Returns the very same state instance, so MutableStateFlow sees an equal value and emits
      // nothing; the new reactions reach the screen only through the objects mutated above.
      state
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // The content is set before the extras are read, so the screen first collects whatever state
    // the view model already holds and then shows the load that getSingleCommentData starts.
    setContent {
      MVTheme {
        renderScreen()
      }
    }

    getSingleCommentData()
  }

  companion object {
    /**
     * Keys of the intent extras that callers of this activity must supply; the keyboard flag
     * defaults to false when it is absent.
     */
    private const val AUTHOR_NAME = "author_name"
    private const val POST_ID = "post_id"
    private const val COMMENT_ID = "comment_id"
    private const val IS_KEY_BOARD_VISIBLE = "isKeyboardVisible"
  }
}
