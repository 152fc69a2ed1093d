/*
 * Models a paginated list of feed posts plus the current user's avatar. Each post carries author
 * flags, reactions, media, link preview and mention data. The nested Image and Video types hold
 * media URLs and dimensions, and getPostType reduces a post's media to a string label.
 */
package com.obdavex.connections.features.community.newsfeed.domain.model.feed

import com.obdavex.connections.utils.epoxy.EpoxyPaginationData

/**
 * Image takes precedence: a post with both an image and a video yields "image", and one with
 * neither yields "plain_text" whatever its type field holds.
 */
fun PostModel.PostItemModelModel.getPostType(): String = if (postImage != null) {
    "image"
} else if (postVideo != null) {
    "video"
} else {
    "plain_text"
}

data class PostModel(
  val currentUserAvatar: String?,
  val post: EpoxyPaginationData<PostItemModelModel>,
) {
  data class PostItemModelModel(
    val id: String,
    val type: FeedTypeModel?,
    var myPostReaction: PostReactionModel?,
    val usersReactedAmount: Int,
    var featuredPostReactions: List<PostReactionModel>,
    val username: String,
    val isUserFriend: Boolean,
    val isUserAdmin: Boolean,
    val postStatus: String,
    val userImage: String?,
    val text: String?,
    val title: String?,
    val postLinkPreview: PostLinkPreviewModel?,
    val postImage: Image?,
    val postVideo: Video?,
    val network: String?,
    val networkId: String?,
    val commentsCount: Int,
    val userId: String,
    val topic: String?,
    val topicId: String?,
    val isMyPost: Boolean,
    val isFriendsPost: Boolean,
    val mentions: List<MentionModel>,
  )

  data class MentionModel(
    val userId: String,
    val offset: Int,
    val length: Int,
  )

  data class Image(
    val url: String,
    val width: Int,
    val height: Int,
  )

  data class Video(
    val id: String,
    val duration: Int,
    val height: Int,
    val width: Int,
    val thumbUrl: String,
    val url: String,
  )
}
