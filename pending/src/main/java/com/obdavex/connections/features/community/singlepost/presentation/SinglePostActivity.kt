package com.obdavex.connections.features.community.singlepost.presentation

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import com.obdavex.connections.features.community.comments.presentation.view.CommentsActivity
import com.obdavex.connections.features.community.createpost.main.presentation.view.CreateOrEditPostActivity
import com.obdavex.connections.features.community.createpost.topics.presentation.view.TopicAudienceActivity
import com.obdavex.connections.features.community.reactions.presentation.view.ReactionListTypeActivity
import com.obdavex.connections.features.community.reportpost.presentation.report.ui.ReportPostBottomSheetFragment
import com.obdavex.connections.features.community.singlecomment.presentation.SingleCommentActivity
import com.obdavex.connections.features.people.viewableprofile.presentation.ViewableProfileActivity
import com.obdavex.connections.player.ConnectionsVideoPlayerActivity
import com.obdavex.mva.core.common.home.MVTopLevelRoute
import com.obdavex.mva.core.compose.MVTheme
import com.obdavex.mva.core.extensions.registerBroadcastReceiver
import com.obdavex.mva.core.extensions.unregisterBroadcastReceiver
import com.obdavex.mva.core.utils.FileUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.CommentData
import unnamed.CommentItemReply
import unnamed.CommentWrapper
import unnamed.HideReportedPostReceiver
import unnamed.ImageInfo
import unnamed.LoadOptions
import unnamed.MentionModel
import unnamed.PostData
import unnamed.PostDetailViewModel
import unnamed.PostItemModel
import unnamed.ReactionType
import unnamed.SinglePostViewType
import unnamed.SinglePostViewTypeLoading
import unnamed.SinglePostViewTypeSuccess
import unnamed.Video
import unnamed.createActivityIntent
import unnamed.launchDefault
import unnamed.openReactionList
import unnamed.singlePostScreen
import unnamed.startCreateOrEditPost

@AndroidEntryPoint
class SinglePostActivity : Hilt_SinglePostActivity() {

  private var postCreateSourceType = ""
  private val viewModel: PostDetailViewModel by viewModels()
  /**
   * The receiver is given this activity, which it outlives only if it is never unregistered.
   */
  private val hideReportedPost = HideReportedPostReceiver(this)

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContent {
      SinglePostScreen()
    }

    getSinglePostData()
    // Registered in onCreate and unregistered in onDestroy, so the receiver lives exactly as long
    // as the activity.
    registerBroadcastReceiver(hideReportedPost, "hide_reported_post")
  }

  override fun onDestroy() {
    super.onDestroy()
    unregisterBroadcastReceiver(hideReportedPost)
  }

  private fun getSinglePostData() {
    intent.extras?.let { bundle ->
      val postType = bundle.getString(POST_TYPE)
      val commentId = bundle.getString(COMMENT_ID)
      // Without a post id nothing is loaded and the view type stays as it was.
      bundle.getString(POST_ID)?.let { postId ->
        // The single comment is only loaded in place when a post type is given
        val singleCommentId = if (!postType.isNullOrEmpty()) commentId else null
        // The loading state is set on the caller's thread before the IO work starts, so the screen
        // never shows stale content while loading.
        viewModel.mutableState.update { it.copy(viewType = SinglePostViewTypeLoading) }
        viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
          viewModel.loadSinglePostData(postId, singleCommentId)
        }
      }
    }
  }

  suspend fun needsRedirectionToSingleComment() {
    val bundle = intent.extras ?: return
    val postType = bundle.getString(POST_TYPE)
    val commentId = bundle.getString(COMMENT_ID)
    // Redirects only in the opposite case to getSinglePostData: a comment id with no post type
    // opens the separate single comment screen instead of loading the comment in place.
    if (commentId.isNullOrEmpty() || !postType.isNullOrEmpty()) return

    viewModel.mutableState.update { it.copy(isLoading = true) }
    // Shows the loading indicator for 500 ms before the single comment screen opens.
    delay(500)
    viewModel.mutableState.update { it.copy(isLoading = false) }
    openSingleCommentScreen(commentId)
    bundle.remove(COMMENT_ID)
  }

  @Composable
  private fun SinglePostScreen() {
    MVTheme(edgeToEdge = true) {
      SinglePostContent()
    }
  }

  @Composable
  private fun SinglePostContent() {
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    val singlePostViewType: SinglePostViewType = uiState.viewType
    singlePostScreen(
      uiState,
      ::handleBackPress,
      ::openViewableProfile,
      ::openComments,
      ::openPdfAttachment,
      ::openVideoPlayer,
      ::openReactionsByType,
      ::onPostAction,
      ::onCommentAction,
      ::replyToComment,
      ::loadCommentReply,
      ::loadComment,
      ::openHomeWithFeedTab,
      ::getSinglePostData,
      ::openSingleComment,
      ::openReactionList,
      ::openEditPost,
      ::openTopicAudience,
      ::loadPostDetails,
      ::openReportPost,
      ::updateCommentData
    )
    // Keyed on the view type, so this runs again on every view type change but redirects only once
    // the post has loaded.
    LaunchedEffect(singlePostViewType) {
      if (uiState.viewType is SinglePostViewTypeSuccess) {
        needsRedirectionToSingleComment()
      }
    }
  }

  private fun openViewableProfile(userId: String) {
    ViewableProfileActivity.launchDefault(this, userId)
  }

  private fun openSingleCommentScreen(
    commentId: String,
    author: String? = null,
    showKeyboard: Boolean = false
  ) {
    // A missing post id is passed on as an empty string.
    val postId = intent.extras?.getString(POST_ID) ?: ""
    startActivity(SingleCommentActivity.createIntent(this, postId, commentId, author, showKeyboard))
  }

  private fun handleBackPress() {
    onBack()
  }

  private fun loadPostDetails(postId: String) {
    // Comment input focus is reset to default options before each load.
    viewModel.mutableState.update { it.copy(focusCommentInput = LoadOptions()) }
    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
      viewModel.loadPostDetails(postId)
    }
  }

  private fun loadComment(commentReplyId: String) {
    viewModel.mutableState.update { it.copy(focusCommentInput = LoadOptions()) }
    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
      viewModel.loadComment(commentReplyId)
    }
  }

  private fun loadCommentReply(commentId: String) {
    viewModel.mutableState.update { it.copy(focusCommentInput = LoadOptions()) }
    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
      viewModel.loadCommentReplies(commentId)
    }
  }

  private fun openHomeWithFeedTab() {
    // The home screen reads this key to pick the community tab.
    val data = bundleOf("TAB" to MVTopLevelRoute.Community)
    // The home screen is resolved by class name.
    val intent = createActivityIntent(
      this,
      "com.obdavex.mva.ui.home.HomeActivity"
    )
    // With an existing home instance in the task, the activities above it are closed instead of a
    // new copy being stacked.
    intent.addFlags(
      Intent.FLAG_ACTIVITY_CLEAR_TOP
    )
    intent.putExtras(data)
    startActivity(intent)
  }

  private fun openComments(
    showKeyboard: Boolean,
    postId: String,
    network: String,
  ) {
    CommentsActivity.start(
      context = this,
      postId = postId,
      shouldShowKeyboard = showKeyboard,
      eventSourceElement = "singular_post",
      network = network,
    )
  }

  private fun openPdfAttachment(url: String, postData: PostData) {
    // An empty url opens nothing and records no tracking event.
    if (url.isNotEmpty()) {
      FileUtils.openFile(this, url, null)
      // This model exists only for the tracking call below.
      val modelPost = PostItemModel(
        id = postData.id,
        myPostReaction = postData.myPostReaction,
        usersReactedAmount = postData.usersReactedAmount,
        featuredPostReactions = postData.featuredPostReactions,
        username = postData.username,
        isUserFriend = postData.isUserFriend,
        isUserAdmin = postData.isUserAdmin,
        postStatus = postData.postStatus,
        userImage = postData.userImage,
        text = postData.text,
        title = postData.title,
        postLinkPreview = postData.postLinkPreview,
        postImage = postData.postImage?.let { ImageInfo(it.url, it.width, it.height) },
        postVideo = postData.postVideo?.let {
          Video(it.videoId, it.duration, it.height, it.thumbUrl, it.url, it.width)
        },
        network = postData.network,
        networkId = postData.networkId,
        networkPostsCount = postData.networkPostsCount,
        commentsCount = postData.commentsCount,
        userId = postData.userId,
        topic = postData.topic,
        topicId = postData.topicId,
        topicImage = null,
        topicPostsCount = postData.topicPostsCount,
        isMyPost = postData.isMyPost,
        isFriendsPost = postData.isFriendsPost,
        mentions = postData.mentions.map {
          MentionModel(
            userId = it.userId,
            offset = it.offset,
            length = it.length,
            username = it.username,
            auth0UserId = it.auth0UserId,
          )
        },
        userFirstName = postData.userFirstName,
        attachedFiles = postData.attachedFiles.filter {
          it.url.endsWith(".pdf")
        },
        isExpanded = false,
      )
      viewModel.trackPostReaction(modelPost, "pdf")
    }
  }

  private fun openVideoPlayer(videoUri: Uri) {
    ConnectionsVideoPlayerActivity.startVideoPlayer(this, videoUri)
  }

  private fun openReactionsByType(postId: String) {
    ReactionListTypeActivity.openReactionList(this, postId = postId)
  }

  private fun openReactionList(commentId: String) {
    ReactionListTypeActivity.openReactionList(this, commentId = commentId)
  }

  private fun openTopicAudience(postId: String) {
    val intent = Intent(this, TopicAudienceActivity::class.java)
    intent.putExtra("postId", postId)
    startActivity(intent)
  }

  /**
   * postCreateSourceType is never reassigned in this class, so edit always starts with an empty
   * source type.
   */
  private fun openEditPost(postId: String) {
    CreateOrEditPostActivity.startCreateOrEditPost(
      this,
      postId,
      postCreateSourceType,
    )
  }

  private fun openReportPost(id: String) {
    ReportPostBottomSheetFragment.showReportPostSheet(supportFragmentManager, id)
  }

  private fun onPostAction(id: String, reaction: ReactionType?) {
    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
      viewModel.performActionPost(id, reaction)
    }
  }

  private fun onCommentAction(id: String, reaction: ReactionType?) {
    viewModel.viewModelScope.launch(viewModel.ioDispatcher) {
      viewModel.performCommentAction(id, reaction)
    }
  }

  private fun replyToComment(replyId: String, commentId: String) {
    // The reply id goes in the author slot, and the keyboard is shown so the user can type the
    // reply at once.
    openSingleCommentScreen(commentId, replyId, true)
  }

  private fun openSingleComment(commentId: String) {
    openSingleCommentScreen(commentId)
  }

  private fun updateCommentData(
    removeId: ReactionType?,
    addId: ReactionType?,
    comment: CommentData,
  ) {
    viewModel.commentsHelper.updateComments(removeId, addId, comment)

    val commentId = comment.commentId
    // The matching comment is updated in place; the state object itself is kept
    viewModel.mutableState.update { state ->
      val viewType = state.viewType
      if (viewType is SinglePostViewTypeSuccess) {
        // Top-level comments and replies are both searched, and the first match wins; with no
        // match nothing is changed.
        val commentToUpdate = viewType.data.comments.find {
          when {
            it is CommentWrapper && it.comment.commentId == commentId -> true

            it is CommentItemReply && it.comment.commentId == commentId -> true

            else -> false
          }
        }
        when (commentToUpdate) {
          is CommentWrapper -> {
            val commentData = commentToUpdate.comment
            commentData.reactions = comment.reactions
            commentData.reactionCount = comment.reactionCount
          }

          is CommentItemReply -> {
            val commentData = commentToUpdate.comment
            commentData.reactions = comment.reactions
            commentData.reactionCount = comment.reactionCount
          }
        }
      }
      state
    }
  }

  private fun onBack() {
    onBackPressedDispatcher.onBackPressed()
  }

  companion object {
    private const val POST_TYPE = "post_type"
    private const val COMMENT_ID = "comment_id"
    private const val POST_ID = "post_id"
  }
}
