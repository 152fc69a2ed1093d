/*
 * Implements the local lookups by passing each id straight to a DAO, posts to PostDao.getPost and
 * comments to CommentsDao.getCommentById, with no mapping or caching. Neither method suspends, so
 * the caller picks the thread.
 */
package com.obdavex.connections.features.community.reactions.data.datasource

import com.obdavex.mva.database.entities.community.newsfeed.PostDao
import com.obdavex.mva.database.entities.community.newsfeed.PostEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentsDao

class ReactionsLocalDataSourceImpl (
    private val postDao: PostDao,
    private val commentsDao: CommentsDao
        ) : ReactionsLocalDataSource{

    override fun getPostReactionTypes(postId: String): PostEntity? = postDao.getPost(postId)

    override fun getCommentsReactionTypes(commentId: String): CommentEntity? =
        commentsDao.getCommentById(commentId)
}
