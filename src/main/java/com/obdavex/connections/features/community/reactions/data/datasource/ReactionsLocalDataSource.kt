/*
 * Declares synchronous lookups of one stored post or comment by id; both results are nullable, so
 * callers handle a missing row.
 */
package com.obdavex.connections.features.community.reactions.data.datasource

import com.obdavex.mva.database.entities.community.newsfeed.PostEntity
import com.obdavex.mva.database.entities.community.newsfeed.comments.CommentEntity

interface ReactionsLocalDataSource {
    fun getPostReactionTypes(postId: String) : PostEntity?
    fun getCommentsReactionTypes(commentId: String) : CommentEntity?
}
