/*
 * Converts comment data between three forms. GraphQL comment nodes become CommentEntity database
 * rows, and those entities become CommentModel objects for display. A top-level comment entity
 * carries its first page of replies as nested reply entities, together with the cursor and
 * next-page flag needed to load more replies. Replies are leaves: they get an empty reply list, a
 * null cursor and no next page. A reply's deletion flag is computed here, while a top-level
 * comment's deletion flag comes from the caller.
 */
package unnamed

import com.obdavex.mva.database.entities.community.newsfeed.MentionEntity
import com.obdavex.mva.database.entities.community.newsfeed.ReactionEntity
import com.obdavex.mva.database.entities.community.newsfeed.ReactionsTypesCountEntity
import com.obdavex.mva.database.entities.community.newsfeed.UserMentionEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.authorFullName
import com.obdavex.mva.database.entities.community.newsfeed.comments.UserCommentEntity

object CommentMapper {

  /**
   * Builds a new list with one model per entity, in input order, and returns an empty list for
   * empty input. Replies are mapped by calling this method on each entity's replies. Entities
   * built by the methods below hold replies that have empty reply lists, so for those entities the
   * recursion goes at most two levels deep.
   */
  fun mapComments(comments: List<CommentEntity>): ArrayList<CommentModel> {
    return arrayListOf<CommentModel>().apply {
      addAll(
        comments.map {
          // reactionsTypes keeps one ReactionType per ReactionsTypesCountEntity and drops its
          // count. A mention's userName joins first and last name with a single space, so "Ana"
          // and "Lee" become "Ana Lee". The mention offset is passed on as insertPosition.
          CommentModel(
            id = it.id,
            postId = it.postId,
            text = it.text,
            myReaction = ReactionType.getReactionType(it.myReaction?.name),
            creationDate = it.insertedAt.formatRelativeTime(),
            authorFullName = it.authorFullName(),
            likesCount = it.reactionsCount,
            authorUserId = it.user.id,
            authorAvatarUrl = it.user.avatar,
            reactionsTypes = it.reactionsUsers
              .map { user -> ReactionType.getReactionType(user.reaction?.name) },
            isCanBeDeleted = it.isCanBeDeleted,
            replies = mapComments(comments = it.replies),
            parentId = it.parentId,
            repliesToShow = it.repliesToShow,
            repliesCursor = it.repliesCursor,
            mentions = it.mentions.map { mention ->
              MentionModel(
                userId = mention.user.id,
                insertPosition = mention.offset,
                length = mention.length,
                userName = mention.user.firstName + " " + mention.user.lastName,
                auth0UserId = mention.user.auth0UserId
              )
            }
          )
        }
      )
    }
  }

  /**
   * Builds a top-level comment entity from a post-comments node, taking its replies and reply
   * paging from the node itself. isReply is false, parentId is null and repliesToShow starts at 2.
   * The caller decides isCanBeDeleted for this comment, while currentUserId and isAuthor are used
   * only to decide it for each reply.
   */
  fun mapFragmentToEntity(
    fragment: PostCommentsFragment.Node,
    postId: String,
    isCanBeDeleted: Boolean,
    currentUserId: String,
    isAuthor: Boolean
  ): CommentEntity {
    return CommentEntity(
      id = fragment.id,
      postId = postId,
      insertedAt = fragment.insertedAt,
      myReaction = ReactionEntity.safeValueOf(fragment.myReaction?.name),
      reactionsCount = fragment.reactionsCount,
      text = fragment.text,
      user = UserCommentEntity(
        id = fragment.user.postCommentUserFragment.id,
        firstName = fragment.user.postCommentUserFragment.firstName,
        lastName = fragment.user.postCommentUserFragment.lastName,
        avatar = fragment.user.postCommentUserFragment.avatar
      ),
      reactionsUsers = fragment.reactionsTypesCounts.map {
        // Reaction names from the response are turned into ReactionEntity values through
        // safeValueOf, both here and for each reply.
        ReactionsTypesCountEntity(
          count = it.count,
          reaction = ReactionEntity.safeValueOf(it.reaction.name)
        )
      }.toMutableList(),
      replies = (fragment.replies.edges as List<PostCommentGQL.Edge>).map {
        // A reply can be deleted when the current user authored the post (isAuthor) or wrote the
        // reply. For example, with isAuthor false and currentUserId "u1", a reply by "u1" gets
        // true and a reply by "u2" gets false.
        CommentEntity(
          id = it.node!!.postCommentReplyFragment.commentId,
          postId = postId,
          insertedAt = it.node!!.postCommentReplyFragment.insertedAt,
          myReaction = ReactionEntity.safeValueOf(it.node!!.postCommentReplyFragment.myReaction?.name),
          reactionsCount = it.node!!.postCommentReplyFragment.reactionsCount,
          text = it.node!!.postCommentReplyFragment.text,
          user = UserCommentEntity(
            id = it.node!!.postCommentReplyFragment.user.postCommentUserFragment.id,
            firstName = it.node!!.postCommentReplyFragment.user.postCommentUserFragment.firstName,
            lastName = it.node!!.postCommentReplyFragment.user.postCommentUserFragment.lastName,
            avatar = it.node!!.postCommentReplyFragment.user.postCommentUserFragment.avatar
          ),
          reactionsUsers = it.node!!.postCommentReplyFragment.reactionsTypesCounts.map { reaction ->
            ReactionsTypesCountEntity(
              reaction.count,
              ReactionEntity.safeValueOf(reaction.reaction.name)
            )
          }.toMutableList(),
          isCanBeDeleted = isAuthor || it.node!!.postCommentReplyFragment.user.postCommentUserFragment.id == currentUserId,
          parentId = it.node!!.postCommentReplyFragment.parentId,
          isReply = true,
          repliesCursor = null,
          replies = arrayListOf(),
          hasNextRepliesPage = false,
          mentions = it.node!!.postCommentReplyFragment.mentions.map { mention ->
            MentionEntity(
              user = UserMentionEntity(
                id = mention.user.id,
                auth0UserId = mention.user.auth0UserId,
                firstName = mention.user.firstName,
                lastName = mention.user.lastName
              ),
              length = mention.length,
              offset = mention.offset
            )
          }
        )
      }.toMutableList(),
      isReply = false,
      isCanBeDeleted = isCanBeDeleted,
      parentId = null,
      repliesToShow = 2,
      repliesCursor = fragment.replies.pageInfo.pageInfo.endCursor,
      hasNextRepliesPage = fragment.replies.pageInfo.pageInfo.hasNextPage,
      mentions = fragment.mentions.map { mention ->
        MentionEntity(
          user = UserMentionEntity(
            id = mention.user.id,
            auth0UserId = mention.user.auth0UserId,
            firstName = mention.user.firstName,
            lastName = mention.user.lastName
          ),
          length = mention.length,
          offset = mention.offset
        )
      }
    )
  }

  /**
   * Does the same mapping as mapFragmentToEntity for a comments-replies query node. The replies
   * list, cursor and hasNextRepliesPage come from the separately passed replies object instead of
   * from the node. Deletion rules, repliesToShow of 2 and the leaf shape of each reply are the
   * same as in mapFragmentToEntity.
   */
  fun mapFragmentWithReplies(
    fragment: CommentsRepliesQuery.Node,
    postId: String,
    isCanBeDeleted: Boolean,
    currentUserId: String,
    isAuthor: Boolean,
    replies: CommentsRepliesQuery.Replies
  ): CommentEntity =
    CommentEntity(
      id = fragment.id,
      postId = postId,
      insertedAt = fragment.insertedAt,
      myReaction = ReactionEntity.safeValueOf(fragment.myReaction?.name),
      reactionsCount = fragment.reactionsCount,
      text = fragment.text,
      user = UserCommentEntity(
        id = fragment.user.postCommentUserFragment.id,
        firstName = fragment.user.postCommentUserFragment.firstName,
        lastName = fragment.user.postCommentUserFragment.lastName,
        avatar = fragment.user.postCommentUserFragment.avatar
      ),
      reactionsUsers = fragment.reactionsTypesCounts.map {
        // Each reaction type count is copied together with its count, so the stored list keeps the
        // per-type totals.
        ReactionsTypesCountEntity(
          count = it.count,
          reaction = ReactionEntity.safeValueOf(it.reaction.name)
        )
      }.toMutableList(),
      replies = (replies.edges?.map {
        // A null edge or a null node throws NullPointerException at the first !!, so every listed
        // edge must have a node.
        CommentEntity(
          id = it?.node!!.postCommentReplyFragment.commentId,
          postId = postId,
          insertedAt = it.node!!.postCommentReplyFragment.insertedAt,
          myReaction = ReactionEntity.safeValueOf(it.node!!.postCommentReplyFragment.myReaction?.name),
          reactionsCount = it.node!!.postCommentReplyFragment.reactionsCount,
          text = it.node!!.postCommentReplyFragment.text,
          user = UserCommentEntity(
            id = it.node!!.postCommentReplyFragment.user.postCommentUserFragment.id,
            firstName = it.node!!.postCommentReplyFragment.user.postCommentUserFragment.firstName,
            lastName = it.node!!.postCommentReplyFragment.user.postCommentUserFragment.lastName,
            avatar = it.node!!.postCommentReplyFragment.user.postCommentUserFragment.avatar
          ),
          reactionsUsers = it.node!!.postCommentReplyFragment.reactionsTypesCounts.map { reaction ->
            ReactionsTypesCountEntity(
              reaction.count,
              ReactionEntity.safeValueOf(reaction.reaction.name)
            )
          }.toMutableList(),
          isCanBeDeleted = isAuthor || it.node!!.postCommentReplyFragment.user.postCommentUserFragment.id == currentUserId,
          parentId = it.node!!.postCommentReplyFragment.parentId,
          isReply = true,
          repliesCursor = null,
          replies = arrayListOf(),
          hasNextRepliesPage = false,
          mentions = it.node!!.postCommentReplyFragment.mentions.map { mention ->
            MentionEntity(
              user = UserMentionEntity(
                id = mention.user.id,
                auth0UserId = mention.user.auth0UserId,
                firstName = mention.user.firstName,
                lastName = mention.user.lastName
              ),
              length = mention.length,
              offset = mention.offset
            )
          }
        )
      } ?: emptyList()).toMutableList(),
      isReply = false,
      isCanBeDeleted = isCanBeDeleted,
      parentId = null,
      repliesToShow = 2,
      repliesCursor = replies.pageInfo.pageInfo.endCursor,
      hasNextRepliesPage = replies.pageInfo.pageInfo.hasNextPage,
      mentions = fragment.mentions.map { mention ->
        MentionEntity(
          user = UserMentionEntity(
            id = mention.user.id,
            auth0UserId = mention.user.auth0UserId,
            firstName = mention.user.firstName,
            lastName = mention.user.lastName
          ),
          length = mention.length,
          offset = mention.offset
        )
      }
    )
}
