/*
 * Contract for reaction data: observeReactions streams ReactionModel values for an id and type,
 * and getReactionTypes returns its list directly without suspending.
 */
package com.obdavex.connections.features.community.reactions.data.repository

import com.obdavex.connections.features.community.reactionlist.domain.model.ReactionModel
import com.obdavex.connections.features.community.reactions.domain.model.ReactionTypesModel
import kotlinx.coroutines.flow.Flow

interface ReactionsRepository {
    fun observeReactions(id: String, type: String): Flow<ReactionModel>
    fun getReactionTypes(id: String, isPost: Boolean): List<ReactionTypesModel>
    /**
     * The four loaders return no value and are split by post or comment and by first or next page.
     */
    suspend fun getInitialPostReactions(postId: String, type: String)
    suspend fun getInitialCommentReactions(commentId: String, type: String)
    suspend fun getNextReactionPost(postId: String, type: String)
    suspend fun getNextReactionComments(commentId: String, type: String)
}
