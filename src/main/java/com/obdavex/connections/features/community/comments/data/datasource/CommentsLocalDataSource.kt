/*
 * Declares local storage for a post's comments view: the post record, the individual comment rows,
 * and a pagination page record that holds comment ids, a cursor and a loading-more flag. Reads
 * come either as one-shot nullable lookups or as Flows to observe.
 */
package com.obdavex.connections.features.community.comments.data.datasource

import com.obdavex.mva.database.entities.community.newsfeed.PostEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import kotlinx.coroutines.flow.Flow

interface CommentsLocalDataSource {

  fun getPostDetail(postId: String): PostEntity?

  fun updatePostDetail(post: PostEntity)

  fun saveCommentsPage(page: PageEntity)

  fun saveComments(comments: List<CommentEntity>)

  fun saveComment(comments: CommentEntity)

  fun updatePageCursor(pageUpdate: PageCursorUpdate)

  fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate)

  fun getCommentsListFlow(postId: String): Flow<List<CommentEntity>>

  fun getCommentById(commentId: String): CommentEntity?

  fun updateComment(comments: CommentEntity)

  fun deleteComment(id: String)

  /**
   * Takes no post id, so there is one comments page record rather than one per post.
   */
  fun getCommentsPage(): PageEntity?

  fun getCommentsPageFlow(): Flow<PageEntity?>
}
