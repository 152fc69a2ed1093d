/*
 * Shows one comment in a Compose screen backed by SingleCommentViewModel. newIntent packs the post
 * id, comment id, author name and keyboard flag into extras. onCreate sets the content, then
 * copies those extras into the view model state and the mPostId and mCommentId fields before
 * asking the view model to load the comment.
 */
package com.obdavex.connections.features.community.singlecomment.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.obdavex.connections.features.people.limituser.presentation.LimitUserBottomSheetFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.update
import singlecomment.SingleCommentContent
import singlecomment.SingleCommentViewModel

@AndroidEntryPoint
class SingleCommentActivity : Hilt_SingleCommentActivity() {

  val viewModel: SingleCommentViewModel by viewModels()
  var mCommentId: String = ""
  var mPostId: String = ""

  companion object{
    private const val COMMENT_ID = "comment_id"
    private const val POST_ID = "post_id"
    private const val AUTHOR_NAME = "author_name"
    private const val IS_KEY_BOARD_VISIBLE = "isKeyboardVisible"

    /**
     * Null ids or a null author are still put as extras; they read back as null, and the matching
     * steps in getSingleCommentData are skipped.
     */
    fun newIntent(context: Context,
      postId: String?, commentId: String?,
      authorName: String? = null, isKeyboardVisible: Boolean = false,
    ): Intent {
      val intent = Intent(context, SingleCommentActivity::class.java)
      intent.putExtra(
        POST_ID,
        postId
      )
      intent.putExtra(
        COMMENT_ID,
        commentId
      )
      intent.putExtra(
        IS_KEY_BOARD_VISIBLE,
        isKeyboardVisible
      )
      intent.putExtra(
        AUTHOR_NAME,
        authorName
      )
      return intent
    }
  }


  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      SingleCommentContent(activity = this@SingleCommentActivity)
    }
    getSingleCommentData()
  }


  private fun getSingleCommentData() {
    intent.extras?.let { bundle ->
      bundle.getString(AUTHOR_NAME)?.let { authorName ->
        viewModel.mutableUiState.update { it.copy(authorName = authorName) }
      }
      // The post id is stored before the comment id is read because loadSingleComment uses
      // mPostId; with no post id it stays an empty string, and with no comment id no load happens.
      bundle.getString(POST_ID)?.let { postId ->
        mPostId = postId
      }
      bundle.getString(COMMENT_ID)?.let { commentId ->
        mCommentId = commentId
        viewModel.loadSingleComment(mPostId, mCommentId)
      }
    }
  }

  fun showLimitUserDialog() {
    LimitUserBottomSheetFragment.show(supportFragmentManager, "CommentReply", true)
  }

}
