/*
 * Room DAO for the comments table, adding comment-specific queries to BaseDao. Both insert methods
 * replace any row with the same id, so saving a comment again overwrites it. The list reads filter
 * by postId: one runs once and returns its result, and the other returns a Flow that emits again
 * when the table changes.
 */
package com.obdavex.mva.database.entities.community.newsfeed.comments

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.obdavex.mva.database.entities.cxn.entities.main.BaseDao
import kotlinx.coroutines.flow.Flow

@Dao
abstract class CommentsDao : BaseDao<CommentEntity>() {

    /**
     * With REPLACE, an existing id overwrites the stored row instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveComment(comments: CommentEntity)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun saveCommentsList(comments: List<CommentEntity>)

    @Update
    abstract fun updateComment(comments: CommentEntity)

    /**
     * Deletes the rows of every post, not just one post.
     */
    @Query("delete from comments")
    abstract fun clearComments()

    @Query("select * from comments where postId = :postId")
    @Transaction
    abstract fun getCommentsList(postId: String): List<CommentEntity>?

    @Query("select * from comments where postId = :postId")
    @Transaction
    abstract fun getCommentsListFlow(postId: String): Flow<List<CommentEntity>>

    /**
     * Matches newsId against the comment id and returns null when no row has it.
     */
    @Query("select * from comments where id = :newsId")
    abstract fun getCommentById(newsId: String): CommentEntity?

    @Query("delete from comments where id = :commentId")
    abstract fun deleteCommentById(commentId: String)
}
