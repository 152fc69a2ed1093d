/*
 * Holds comment data: a total count beside a paginated list of comment items, where each item may
 * nest replies of its own type, forming a tree.
 */
package com.obdavex.connections.features.community.comments.domain.model

import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel
import com.obdavex.connections.utils.epoxy.EpoxyPaginationData

/**
 * Nothing ties countOfComments to the number of items loaded into comments, so the two can differ.
 */
data class CommentModel(
  val countOfComments: Int,
  val comments: EpoxyPaginationData<CommentItemModelModel>
) {
  /**
   * Changing myReaction in place also changes the item's equals and hashCode, because data-class
   * equality includes it.
   */
  data class CommentItemModelModel(
    val id: String,
    val postId: String,
    val text: String,
    var myReaction: PostReactionModel?,
    val insertedAt: String,
    val authorName: String,
    val authorAuth0UserId: String,
    val reactionsCount: Int,
    val authorAvatar: String?,
    val reactionsUsers: List<PostReactionModel>?,
    val isCanDelete: Boolean,
    val replies: List<CommentItemModelModel>?,
    val parentId: String?,
    val repliesToShow: Int,
    val repliesCursor: String?,
    val mentions: List<PostModel.MentionModel>
  )
}
