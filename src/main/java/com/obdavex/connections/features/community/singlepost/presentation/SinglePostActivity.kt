/*
 * Shows one community post, loaded by the id in the launching intent's extras, and links from it
 * to comments, reactions, the author's profile and the home feed. onCreate sets the Compose
 * content and starts a load, and onResume loads again only once a post is already in state. Each
 * load runs on the view model's IO dispatcher and is then followed by
 * needsRedirectionToSingleComment. That step opens a comment screen once, because it strips the
 * comment id from the intent. The composables only read SinglePostDetailViewModel's state flow,
 * and reaction taps go back through the view model.
 */
package com.obdavex.connections.features.community.singlepost.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel
import com.obdavex.connections.features.community.reactions.presentation.view.ReactionListTypeActivity
import com.obdavex.connections.features.community.singlecomment.presentation.view.SingleCommentActivity
import com.obdavex.connections.features.people.viewable_profile.presentation.ViewableProfileActivity
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.ui.home.HomeActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class SinglePostActivity : Hilt_SinglePostActivity() {

  @Inject
  lateinit var apollo: ApolloNetworkService

  /**
   * Sent to CommentsActivity as its POST_CREATE_SOURCE_TYPE extra.
   */
  private var postCreateSourceType = "singular_post"
  /**
   * Built lazily so that apollo, which Hilt injects during super.onCreate, is already set when the
   * view model is first created.
   */
  private val viewModel: SinglePostDetailViewModel by lazy {
    SinglePostDetailViewModel(apollo, Dispatchers.IO)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      SinglePostScreen()
    }

    // Until this load updates the state, the screen renders the state flow's initial value.
    getSinglePostData()
  }

  override fun onResume() {
    super.onResume()
    // Comments written on the comments screen change the count, so the post is read again.
    if (viewModel.state.value.post != null) getSinglePostData()
  }

  /**
   * Called from onCreate, onResume and the Retry button, and each call launches its own coroutine,
   * so several loads can run side by side.
   */
  private fun getSinglePostData() {
    intent.extras?.let { bundle ->
      // Without a post id nothing is loaded.
      bundle.getString(POST_ID)?.let { postId ->
        lifecycleScope.launch(viewModel.ioDispatcher) {
          viewModel.loadSinglePostData(postId)
          // Runs only after loadSinglePostData returns, so the redirection check reads the state
          // as that load left it.
          needsRedirectionToSingleComment()
        }
      }
    }
  }

  /**
   * A notification about a comment opens the post's comments once the post has loaded; one about a
   * reply (sent with no post type) opens that comment's own screen.
   */
  suspend fun needsRedirectionToSingleComment() {
    val bundle = intent.extras ?: return
    val postType = bundle.getString(POST_TYPE)
    val commentId = bundle.getString(COMMENT_ID)
    // If no post has been loaded, for example after a failed load, no redirection happens and the
    // comment id stays for a later load.
    val post = viewModel.state.value.post ?: return
    if (commentId.isNullOrEmpty()) return

    viewModel.mutableState.update { it.copy(isLoading = true) }
    // Shows the loading indicator for 500 ms before the comments or the comment open.
    delay(500)
    viewModel.mutableState.update { it.copy(isLoading = false) }
    bundle.remove(COMMENT_ID)
    // intent.extras hands back a copy, so removing the id from the intent itself is what stops
    // later reloads from onResume or Retry from redirecting again.
    intent.removeExtra(COMMENT_ID)
    // The coroutine runs on viewModel.ioDispatcher, so the screen switch moves to the main
    // dispatcher.
    withContext(Dispatchers.Main) {
      // For example, extras with comment_id "c1" and no post_type open SingleCommentActivity for
      // "c1", while any non-empty post_type opens the comments list without the keyboard.
      if (postType.isNullOrEmpty()) {
        startActivity(SingleCommentActivity.newIntent(this@SinglePostActivity, post.id, commentId))
      } else {
        openComments(false, post.id, post.networkId)
      }
    }
  }

  @Composable
  private fun SinglePostScreen() {
    MVTheme {
      SinglePostContent()
    }
  }

  @Composable
  private fun SinglePostContent() {
    // Collected only while the activity is at least started.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val post = uiState.post
    Column(modifier = Modifier.fillMaxSize().padding(16.dp).verticalScroll(rememberScrollState())) {
      TextButton(onClick = ::handleBackPress) { Text("Back") }
      // The spinner can show next to a loaded post, and with no post and no error only Back and
      // the spinner appear.
      if (uiState.isLoading) CircularProgressIndicator()
      if (post == null) {
        if (uiState.isError) {
          Text("The post could not be loaded.")
          Button(onClick = ::getSinglePostData) { Text("Retry") }
          TextButton(onClick = ::openHomeWithFeedTab) { Text("Community") }
        }
      } else {
        PostDetails(post)
      }
    }
  }

  @Composable
  private fun PostDetails(post: PostModel.PostItemModelModel) {
    Text(post.username, modifier = Modifier.clickable { openViewableProfile(post.userId) })
    // Network "Runners" and topic "Tips" give "Runners · Tips", and if both are null no line is
    // shown.
    listOfNotNull(post.network, post.topic).takeIf { it.isNotEmpty() }?.let {
      Text(it.joinToString(" · "))
    }
    post.title?.takeIf { it.isNotBlank() }?.let { Text(it) }
    post.text?.let { Text(it) }
    Spacer(Modifier.height(12.dp))
    // The mapper leaves the user's own reaction out of usersReactedAmount.
    val reactions = post.usersReactedAmount + if (post.myPostReaction != null) 1 else 0
    Row {
      // For example, usersReactedAmount 4 with an own reaction set shows "Reactions: 5".
      TextButton(onClick = { openReactionsByType(post.id) }) { Text("Reactions: $reactions") }
      TextButton(onClick = { openComments(false, post.id, post.networkId) }) {
        Text("Comments: ${post.commentsCount}")
      }
    }
    Row {
      // With no own reaction the tap sends LIKE, and with any own reaction, LIKE or not, it sends
      // null.
      Button(onClick = {
        onPostAction(post.id, if (post.myPostReaction == null) PostReactionModel.LIKE else null)
      }) {
        Text(post.myPostReaction?.name ?: "Like")
      }
      TextButton(onClick = { openComments(true, post.id, post.networkId) }) { Text("Comment") }
    }
  }

  private fun openViewableProfile(userId: String) {
    ViewableProfileActivity.startActivity(this, userId)
  }

  private fun handleBackPress() {
    onBack()
  }

  private fun openHomeWithFeedTab() {
    val data = bundleOf("TAB" to MVTopLevelRoute.Community)
    val intent = Intent(this, HomeActivity::class.java)
    // If HomeActivity is already in the back stack, the activities above it, this one included,
    // are finished.
    intent.addFlags(
      Intent.FLAG_ACTIVITY_CLEAR_TOP
    )
    intent.putExtras(data)
    startActivity(intent)
  }

  /**
   * network may be null, and it is then put as a null NETWORK_ID extra.
   */
  private fun openComments(
    showKeyboard: Boolean,
    postId: String,
    network: String?,
  ) {
    // Opened with the extras CommentsActivity reads.
    startActivity(
      Intent(this, CommentsActivity::class.java)
        .putExtra("POST_ID", postId)
        .putExtra("IS_OPEN_KEYBOARD", showKeyboard)
        .putExtra("POST_CREATE_SOURCE_TYPE", postCreateSourceType)
        .putExtra("NETWORK_ID", network)
    )
  }

  private fun openReactionsByType(postId: String) {
    // Opened with the extra ReactionListTypeActivity reads.
    startActivity(
      Intent(this, ReactionListTypeActivity::class.java)
        .putExtra("POST_ID_EXTRA_KEY", postId)
    )
  }

  private fun onPostAction(id: String, reaction: PostReactionModel?) {
    // The screen changes only when the view model updates its state flow.
    lifecycleScope.launch(viewModel.ioDispatcher) {
      viewModel.performActionPost(id, reaction)
    }
  }

  private fun onBack() {
    // Goes through the dispatcher so that registered back callbacks run first, and with none
    // enabled the activity finishes.
    onBackPressedDispatcher.onBackPressed()
  }

  /**
   * Keys that whoever launches this activity sets, which differ from the uppercase keys sent to
   * the other screens.
   */
  companion object {
    private const val POST_TYPE = "post_type"
    private const val COMMENT_ID = "comment_id"
    private const val POST_ID = "post_id"
  }
}
