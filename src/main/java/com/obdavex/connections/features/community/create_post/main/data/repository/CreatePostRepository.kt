/*
 * Declares what a post composer needs from its data layer: starting an edit session or clearing
 * state, observing the draft as a Flow of CreatePostModel, choosing the network and topic targets,
 * attaching an image, link or video, and submitting a new post or an edit. Most setters return
 * nothing, so callers see their effect only through the observed flows or the flow that createPost
 * returns.
 */
package com.obdavex.connections.features.community.create_post.main.data.repository

import com.obdavex.connections.features.community.create_post.linkpreview.LinkPreviewModel
import com.obdavex.connections.features.community.create_post.main.data.model.CreatePostModel
import com.obdavex.connections.features.community.create_post.main.data.model.InitialEditablePostModel
import com.obdavex.connections.features.community.mentions.domain.SelectedMention
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostModel
import kotlinx.coroutines.flow.Flow

interface CreatePostRepository {
  fun initEditPostSession(postId: String)
  /**
   * Returns a nullable model, so callers must handle the case where no editable data exists for
   * postId.
   */
  fun getInitialEditableData(postId: String): InitialEditablePostModel?
  fun clearCreatePostState()
  fun observeCreatePost(): Flow<CreatePostModel>
  fun observeEditedPost(postId: String): Flow<CreatePostModel>

  fun selectNetwork(networkId: String)
  /**
   * Takes a nullable id, so a topic can be cleared as well as chosen.
   */
  fun selectTopic(topicId: String?)
  fun setFixedTopicTarget(isFixed: Boolean)
  fun setFixedNetworkTarget(isFixed: Boolean)
  fun notifyUsers(shouldNotify: Boolean)
  suspend fun loadTopicsIfNetworkSelected()
  // posts
  suspend fun createPost(
    text: String?,
    title: String?,
    notifyUsers: Boolean,
    mentions: List<SelectedMention>,
  ): Flow<PostModel.PostItemModelModel?>

  suspend fun editPostTopic(postId: String, topicId: String?)
  suspend fun editPost(postId: String, text: String?, title: String?, notifyUsers: Boolean, mentions: List<SelectedMention>)

  // image
  fun saveImage(imagePath: String)

  fun deleteImage()
  // link
  fun saveLink(link: LinkPreviewModel)

  fun deleteLink()
  fun disableLinkParsing()
  fun enableLinkParsing()
  fun disableLinkFetching()
  fun enableLinkFetching()
  // video
  fun saveVideo(videoPath: String)

  fun deleteVideo()
  fun disableVideoCompressing()
  fun enableVideoCompressing()
}
