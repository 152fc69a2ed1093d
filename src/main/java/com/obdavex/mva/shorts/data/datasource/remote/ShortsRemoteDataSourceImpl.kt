/*
 * Sends one reaction mutation through the GraphQL client and turns the reply into a domain
 * reaction summary. An unsuccessful reply raises IllegalStateException carrying the server's
 * messages.
 */
package com.obdavex.mva.shorts.data.datasource.remote

import com.obdavex.mva.core.extensions.throwExceptionIfNull
import com.obdavex.mva.shorts.domain.model.ShortsModel
import unnamed.GraphqlApiClient
import unnamed.ReactionKind
import unnamed.SubmitReactionInput
import unnamed.SubmitReactionMutation
import unnamed.throwIfFailure

class ShortsRemoteDataSourceImpl(
    private val apollo: GraphqlApiClient
) : ShortsRemoteDataSource {

    override suspend fun submitReaction(resourceId: String, like: Boolean): ShortsModel.ReactionSummary {
        // A false like clears the viewer's reaction rather than sending a dislike.
        val reactionKind = if (like) ReactionKind.LIKE else ReactionKind.REMOVE_REACTION
        val response = apollo.executeMutation(
            SubmitReactionMutation(
                input = SubmitReactionInput(
                    reaction = reactionKind,
                    resourceId = resourceId
                )
            ),
            null
        )

        // The response passes throwIfFailure before its payload is read, so the success flag is
        // only checked after that.
        val reaction = response.throwIfFailure().submitReaction.throwExceptionIfNull()

        if (!reaction.successful) {
            // Null message entries become empty strings, so ["a", null] joins to "a, ".
            val messages = reaction.messages.orEmpty()
                .joinToString(", ") { it?.message.orEmpty() }
            throw IllegalStateException("submitReaction failed: $messages")
        }

        val result = reaction.result.throwExceptionIfNull()

        return ShortsModel.ReactionSummary(
            totalCount = result.totalCount,
            viewerReacted = result.viewerReacted
        )
    }
}
