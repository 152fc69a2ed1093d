/*
 * Converts comments in both directions: GraphQL comment and reply fragments become CommentEntity
 * rows for storage, and stored CommentEntity rows become CommentItemModelModel objects for
 * display. A top-level comment carries its first fetched page of replies nested inside it,
 * together with that page's end cursor and has-next-page flag. Replies are built with an empty
 * replies list, no cursor and hasMoreRepliesToFetch false, so stored nesting stops at one level.
 * Reactions move between the entity and model enums by name through safeValueOf in both
 * directions.
 */
package com.obdavex.connections.features.community.comments.data.mapper

import com.obdavex.connections.features.community.comments.domain.model.CommentModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostModel
import com.obdavex.connections.features.community.newsfeed.domain.model.feed.PostReactionModel
import com.obdavex.connections.utils.date.formatPostDate
import com.obdavex.mva.database.entities.community.newsfeed.MentionEntity
import com.obdavex.mva.database.entities.community.newsfeed.ReactionEntity
import com.obdavex.mva.database.entities.community.newsfeed.ReactionsTypesCountEntity
import com.obdavex.mva.database.entities.community.newsfeed.UserMentionEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.UserCommentEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.authorFullName
import fragment.PostCommentGQL
import fragment.PostCommentReplyFragmentGQL

/**
 * Holds no fields; each result depends only on the arguments passed in.
 */
class CommentsEntitiesToCommentsModelMapper {
  /**
   * Keeps input order. An empty list gives an empty list, which is where the recursion through
   * replies ends.
   */
  fun mapCommentsEntitiesToCommentsModel(
    comments: List<CommentEntity>
  ): List<CommentModel.CommentItemModelModel> {
    return comments.map { comment ->
      buildComment(comment)
    }
  }

  /**
   * Replies go back through mapCommentsEntitiesToCommentsModel, so every nesting level is mapped
   * the same way.
   */
  private fun buildComment(comment: CommentEntity): CommentModel.CommentItemModelModel {
    // authorAuth0UserId reads user.id, which the network mappers fill with the auth0UserId. Each
    // mention instead keeps its user's plain id field.
    val comments = CommentModel.CommentItemModelModel(
      id = comment.id,
      postId = comment.postId,
      text = comment.text,
      myReaction = PostReactionModel.safeValueOf(comment.myReaction?.name),
      insertedAt = comment.insertedAt.formatPostDate(),
      authorName = comment.authorFullName(),
      authorAuth0UserId = comment.user.id,
      reactionsCount = comment.reactionsCount,
      authorAvatar = comment.user.avatar,
      reactionsUsers = comment.reactionsUsers.mapNotNull {
        // mapNotNull drops entries whose reaction name the model does not resolve, and the counts
        // are discarded. For example, entries counting 3 and 1 become two bare reaction values.
        PostReactionModel.safeValueOf(it.reaction?.name)
      },
      isCanDelete = comment.isCanBeDeleted,
      replies = mapCommentsEntitiesToCommentsModel(comment.replies),
      parentId = comment.parentId,
      repliesToShow = comment.repliesToShow,
      repliesCursor = comment.repliesCursor,
      mentions = comment.mentions.map { mention ->
        PostModel.MentionModel(mention.user.id, mention.offset, mention.length)
      }
    )
    return comments
  }

  /**
   * The caller decides isCanBeDeleted for this comment only; currentUserId and isMyPost are used
   * just to decide it for each nested reply. The defaults, isReply false and parentId null,
   * describe a top-level comment.
   */
  fun mapNetworkResultToCommentsEntity(
    fragment: PostCommentGQL,
    postId: String,
    isCanBeDeleted: Boolean,
    isReply: Boolean = false,
    parentId: String? = null,
    currentUserId: String,
    isMyPost: Boolean
  ): CommentEntity {
    // repliesToShow is fixed at NUMBER_OF_REPLIES_TO_SHOW (2) however many replies were fetched.
    // The replies cursor and hasMoreRepliesToFetch come from the replies page info, so later reply
    // loading can resume from that endCursor.
    return CommentEntity(
      id = fragment.id,
      postId = postId,
      insertedAt = fragment.insertedAt,
      myReaction = ReactionEntity.safeValueOf(fragment.myReaction?.name),
      reactionsCount = fragment.reactionsCount,
      text = fragment.text,
      user = UserCommentEntity(
        id = fragment.user.fragments.userFragmentGQL.auth0UserId,
        firstName = fragment.user.fragments.userFragmentGQL.firstName,
        lastName = fragment.user.fragments.userFragmentGQL.lastName,
        avatar = fragment.user.fragments.userFragmentGQL.avatar
      ),
      reactionsUsers = fragment.reactionsTypesCounts.map {
        // Unlike the model mapping, stored reaction entries keep their counts.
        ReactionsTypesCountEntity(
          count = it.count,
          reaction = ReactionEntity.safeValueOf(it.reaction.name)
        )
      }.toMutableList(),
      isCanBeDeleted = isCanBeDeleted,
      parentId = parentId,
      isReply = isReply,
      replies = mapReplyFragmentsToReplyList(
        postId = postId,
        edges = fragment.replies.edges as List<PostCommentGQL.Edge>,
        currentUserId = currentUserId,
        isMyPost = isMyPost
      ).toMutableList(),
      repliesToShow = NUMBER_OF_REPLIES_TO_SHOW,
      repliesCursor = fragment.replies.pageInfo.fragments.pageInfoFragmentGQL.endCursor,
      hasMoreRepliesToFetch = fragment.replies.pageInfo.fragments.pageInfoFragmentGQL.hasNextPage,
      mentions = fragment.mentions.map { mention ->
        MentionEntity(
          length = mention.length,
          offset = mention.offset,
          user = UserMentionEntity(
            id = mention.user.id,
            auth0UserId = mention.user.auth0UserId,
            firstName = mention.user.firstName,
            lastName = mention.user.lastName
          )
        )
      }
    )
  }

  /**
   * Each edge's node is force-unwrapped, so an edge with a null node throws NullPointerException
   * and no list is returned. A reply is deletable when the post is the current user's or when the
   * reply author's auth0UserId equals currentUserId. On another user's post, only the current
   * user's own replies qualify.
   */
  private fun mapReplyFragmentsToReplyList(
    postId: String,
    currentUserId: String,
    edges: List<PostCommentGQL.Edge>,
    isMyPost: Boolean
  ): List<CommentEntity> {
    return edges.map { edge ->
      edge.node!!.fragments.postCommentReplyFragmentGQL.let { reply ->
        CommentEntity(
          id = reply.id,
          postId = postId,
          insertedAt = reply.insertedAt,
          myReaction = ReactionEntity.safeValueOf(reply.myReaction?.name),
          reactionsCount = reply.reactionsCount,
          text = reply.text,
          user = UserCommentEntity(
            id = edge.node!!.fragments.postCommentReplyFragmentGQL.user.fragments.userFragmentGQL.auth0UserId,
            firstName = edge.node!!.fragments.postCommentReplyFragmentGQL.user.fragments.userFragmentGQL.firstName,
            lastName = edge.node!!.fragments.postCommentReplyFragmentGQL.user.fragments.userFragmentGQL.lastName,
            avatar = edge.node!!.fragments.postCommentReplyFragmentGQL.user.fragments.userFragmentGQL.avatar
          ),
          reactionsUsers = reply.reactionsTypesCounts.map {
            ReactionsTypesCountEntity(
              count = it.count,
              reaction = ReactionEntity.safeValueOf(it.reaction.name)
            )
          }.toMutableList(),
          isCanBeDeleted = isMyPost
            || reply.user.fragments.userFragmentGQL.auth0UserId == currentUserId,
          parentId = reply.parentId,
          isReply = true,
          replies = mutableListOf(),
          repliesCursor = null,
          hasMoreRepliesToFetch = false,
          mentions = edge.node!!.fragments.postCommentReplyFragmentGQL.mentions.map { mention ->
            MentionEntity(
              length = mention.length,
              offset = mention.offset,
              user = UserMentionEntity(
                id = mention.user.id,
                auth0UserId = mention.user.auth0UserId,
                firstName = mention.user.firstName,
                lastName = mention.user.lastName
              )
            )
          }
        )
      }
    }
  }

  /**
   * Maps one standalone reply. Unlike mapReplyFragmentsToReplyList, it takes deletability from the
   * caller instead of computing it. Like it, it takes parentId from the fragment, sets isReply
   * true, and sets no nested replies, cursor or further fetching.
   */
  fun mapReplyFragmentToCommentEntity(
    fragment: PostCommentReplyFragmentGQL,
    postId: String,
    isCanBeDeleted: Boolean
  ): CommentEntity {
    return CommentEntity(
      id = fragment.id,
      postId = postId,
      insertedAt = fragment.insertedAt,
      myReaction = ReactionEntity.safeValueOf(fragment.myReaction?.name),
      reactionsCount = fragment.reactionsCount,
      text = fragment.text,
      user = UserCommentEntity(
        id = fragment.user.fragments.userFragmentGQL.auth0UserId,
        firstName = fragment.user.fragments.userFragmentGQL.firstName,
        lastName = fragment.user.fragments.userFragmentGQL.lastName,
        avatar = fragment.user.fragments.userFragmentGQL.avatar
      ),
      reactionsUsers = fragment.reactionsTypesCounts.map {
        ReactionsTypesCountEntity(
          count = it.count,
          reaction = ReactionEntity.safeValueOf(it.reaction.name)
        )
      }.toMutableList(),
      isCanBeDeleted = isCanBeDeleted,
      parentId = fragment.parentId,
      isReply = true,
      replies = mutableListOf(),
      repliesCursor = null,
      hasMoreRepliesToFetch = false,
      mentions = fragment.mentions.map { mention ->
        MentionEntity(
          length = mention.length,
          offset = mention.offset,
          user = UserMentionEntity(
            id = mention.user.id,
            auth0UserId = mention.user.auth0UserId,
            firstName = mention.user.firstName,
            lastName = mention.user.lastName
          )
        )
      }
    )
  }

  companion object {
    /**
     * Applied only in mapNetworkResultToCommentsEntity; both reply builders leave repliesToShow
     * unset.
     */
    private const val NUMBER_OF_REPLIES_TO_SHOW = 2
  }
}
