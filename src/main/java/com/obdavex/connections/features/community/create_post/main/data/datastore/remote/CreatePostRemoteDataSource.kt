/*
 * Declares the network operations behind composing a post: creating one, editing one, and changing
 * only a post's topic. Each call suspends and returns the matching GraphQL mutation's data wrapped
 * in a NetworkResult.
 */
package com.obdavex.connections.features.community.create_post.main.data.datastore.remote

import com.obdavex.connections.features.community.create_post.linkpreview.LinkPreviewModel
import com.obdavex.connections.features.community.mentions.domain.SelectedMention
import com.obdavex.connections.network.NetworkResult
import com.obdavex.mva.database.entities.cxn.entities.core.ImageModel
import com.obdavex.mva.database.entities.cxn.entities.core.VideoModel
import feed.CreatePostMutation
import feed.UpdatePostMutation
import feed.UpdatePostTopicMutation

interface CreatePostRemoteDataSource {
  /**
   * Creates a post whose mentions carry their position in the text; imagePath and videoPath point
   * at local files that may be uploaded with it.
   */
  suspend fun createPost(
    text: String?,
    title: String?,
    networkId: String?,
    topicId: String?,
    isForFriends: Boolean,
    imagePath: String?,
    notifyUsers: Boolean,
    videoPath: String?,
    link: LinkPreviewModel?,
    mentions: List<SelectedMention>
  ): NetworkResult<CreatePostMutation.Data>

  /**
   * Edits an existing post, receiving both the media it already has and optional paths to new
   * local media.
   */
  suspend fun updatePost(
    postId: String,
    imageUpdatePath: String?,
    attachedLink: String?,
    postMentions: String?,
    notifyUsers: Boolean,
    text: String?,
    title: String?,
    topicId: String?,
    videoPath: String?,
    currentImage: ImageModel?,
    link: LinkPreviewModel?,
    currentVideo: VideoModel?,
    videoUpdatePath: String?,
    mentions: List<SelectedMention>
  ): NetworkResult<UpdatePostMutation.Data>

  /**
   * Changes only the topic of the post with the given id.
   */
  suspend fun updatePostTopic(
    postId: String,
    topicId: String?
  ): NetworkResult<UpdatePostTopicMutation.Data>
}
