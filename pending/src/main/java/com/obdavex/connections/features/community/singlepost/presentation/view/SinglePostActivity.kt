/*
 * Shows one post in a Compose screen backed by SinglePostViewModel, loading it from the post_id
 * extra on creation. The post_type and comment_id extras decide where a comment goes. With a post
 * type, the comment id goes into the post load. Without one, the load skips it and
 * needsRedirectionToSingleComment later opens SingleCommentActivity for it. A receiver for
 * hide_reported_post is registered in onCreate and removed in onDestroy.
 */
package com.obdavex.connections.features.community.singlepost.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import com.google.common.util.concurrent.s_2
import com.obdavex.connections.features.community.singlecomment.presentation.view.SingleCommentActivity
import com.obdavex.mva.core.common.home.HomeTab
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import singlepost.HideReportedPostReceiver
import singlepost.SinglePostStatus
import singlepost.SinglePostViewModel
import singlepostui.SinglePostContent

@AndroidEntryPoint
class SinglePostActivity : Hilt_SinglePostActivity() {

  val viewModel: SinglePostViewModel by viewModels()
  var postCreateSourceType = ""

  companion object {
    private const val POST_TYPE = "post_type"
    private const val POST_ID = "post_id"
    private const val COMMENT_ID = "comment_id"

    /**
     * Only the post id is set here, so intents built this way never trigger a comment load or a
     * redirection.
     */
    fun newIntent(context: Context, postId: String): Intent {
      val intent = Intent(context, SinglePostActivity::class.java)
      intent.putExtra(POST_ID, postId)
      return intent
    }
  }

  private val hideReportedPost = HideReportedPostReceiver(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      SinglePostContent(activity = this@SinglePostActivity)
    }
    getSinglePostData()
    registerBroadcastReceiver(hideReportedPost, "hide_reported_post")
  }

  override fun onDestroy() {
    super.onDestroy()
    unregisterBroadcastReceiver(hideReportedPost)
  }


  fun getSinglePostData() {
    intent.extras?.let { bundle ->
      val postType = bundle.getString(POST_TYPE)
      var commentId: String? = bundle.getString(COMMENT_ID)

      // Nothing loads without a post id. The status becomes LOADING before the coroutine starts,
      // so the screen shows progress at once, and the load then runs on the view model's IO
      // dispatcher inside its scope.
      bundle.getString(POST_ID)?.let { postId ->
        if (postType.isNullOrEmpty()) commentId = null
        viewModel.mutableState.update { it.copy(status = SinglePostStatus.LOADING) }
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
          viewModel.loadSinglePostData(
            postId = postId,
            commentId = commentId
          )
        }
      }
    }
  }

  suspend fun needsRedirectionToSingleComment() {
    intent.extras?.let { bundle ->
      val postType = bundle.getString(POST_TYPE)
      val commentId = bundle.getString(COMMENT_ID)
      // Example: comment_id "c1" with no post_type shows loading for 500 ms, opens the comment and
      // then drops the extra, so a later call does not open it again; with post_type set, nothing
      // happens here.
      commentId?.let {
        if (it.isNotEmpty() && postType.isNullOrEmpty()) {
          viewModel.mutableState.update { currentState -> currentState.copy(isLoading = true) }
          delay(500)
          viewModel.mutableState.update { currentState -> currentState.copy(isLoading = false) }
          openSingleCommentScreen(it)
          intent.removeExtra(COMMENT_ID)
        }
      }

    }
  }

  fun openHomeWithFeedTab() {
    val homeIntent = s_2.j(this, "com.obdavex.mva.ui.home.HomeActivity")
    // If the home activity is already in this task, the activities above it are cleared.
    homeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    homeIntent.putExtras(bundleOf("TAB" to HomeTab.CONNECT))
    startActivity(homeIntent)
  }

  fun openSingleCommentScreen(
    commentId: String, replyToAuthor: String? = null, isKeyboardVisible: Boolean = false,
  ) {
    // A missing post id becomes an empty string passed to the comment screen.
    val postId = intent.extras?.getString(POST_ID) ?: ""
    val singleCommentIntent = SingleCommentActivity.newIntent(
      this, postId, commentId,
      replyToAuthor, isKeyboardVisible
    )
    startActivity(singleCommentIntent)
  }
}
