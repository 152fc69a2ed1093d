/*
 * Stores comments locally by forwarding each call to one of three DAOs: comment rows go to
 * CommentsDao, the post goes to PostDao, and pagination state goes to PagesDao. Only saveComment
 * uses two of them. It writes the comment, then writes its id into the page keyed
 * "comments_post_pagination", the same key that getCommentsPage and getCommentsPageFlow always
 * read.
 */
package com.obdavex.connections.features.community.comments.data.datasource

import com.obdavex.mva.database.entities.community.newsfeed.PostDao
import com.obdavex.mva.database.entities.community.newsfeed.PostEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentsDao
import com.obdavex.mva.database.entities.cxn.entities.main.PagesDao
import com.obdavex.mva.database.entities.cxn.entities.my.PageCursorUpdate
import com.obdavex.mva.database.entities.cxn.entities.my.PageEntity
import com.obdavex.mva.database.entities.cxn.entities.my.PageLoadingMoreUpdate
import kotlinx.coroutines.flow.Flow

class CommentsLocalDataSourceImpl(
  private val commentsDao: CommentsDao,
  private val postDao: PostDao,
  private val pagesDao: PagesDao
) : CommentsLocalDataSource {
  override fun getPostDetail(postId: String): PostEntity? {
    return postDao.getPost(postId)
  }

  override fun updatePostDetail(post: PostEntity) {
    postDao.updatePost(post)
  }

  override fun saveCommentsPage(page: PageEntity) {
    pagesDao.savePage(page)
  }

  override fun saveComments(comments: List<CommentEntity>) {
    commentsDao.saveCommentsList(comments)
  }

  /**
   * This is a read-modify-write on the page. With no stored page, a new one is made, so itemIds []
   * becomes [newId]. An existing [a, b] becomes [newId, a, b]. An id already in the list is added
   * a second time.
   */
  override fun saveComment(comments: CommentEntity) {
    commentsDao.insertOrUpdate(comments)
    // Put the new comment's id at the top of the comments pagination page
    val existingPage = pagesDao.getPage("comments_post_pagination")
    // The one-argument PageEntity call leaves every field except the key at its declared default.
    val updatedPageEntity = (existingPage ?: PageEntity("comments_post_pagination"))
      .let { postPage ->
        val newList = postPage.itemIds.toMutableList()
        newList.add(0, comments.id)
        postPage.copy(itemIds = newList)
      }
    pagesDao.savePage(updatedPageEntity)
  }

  override fun updatePageCursor(pageUpdate: PageCursorUpdate) {
    pagesDao.updatePageCursor(pageUpdate)
  }

  override fun updateLoadingMore(pageUpdate: PageLoadingMoreUpdate) {
    pagesDao.updateLoadingMore(pageUpdate)
  }

  override fun getCommentsListFlow(postId: String): Flow<List<CommentEntity>> {
    return commentsDao.getCommentsListFlow(postId)
  }

  override fun getCommentById(commentId: String): CommentEntity? {
    return commentsDao.getCommentById(commentId)
  }

  /**
   * Uses the same insertOrUpdate as saveComment but leaves the page alone, so an edited comment
   * keeps its place in itemIds.
   */
  override fun updateComment(comments: CommentEntity) {
    commentsDao.insertOrUpdate(comments)
  }

  /**
   * Removes only the comment row; the page's itemIds is not changed here.
   */
  override fun deleteComment(id: String) {
    commentsDao.deleteCommentById(id)
  }

  override fun getCommentsPage(): PageEntity? {
    return pagesDao.getPage("comments_post_pagination")
  }

  override fun getCommentsPageFlow(): Flow<PageEntity?> {
    return pagesDao.getPageFlow("comments_post_pagination")
  }
}
