package unnamed

import com.apollographql.apollo3.api.Optional
import com.obdavex.connections.network.ApolloNetworkService
import com.obdavex.connections.network.NetworkResult
import feed.InappropriatePostMutation
import type.InappropriateReasonPost

class ReportPostRemoteDataSource(private val apolloNetworkService: ApolloNetworkService) {

    /**
     * Sends the reason by its name; the free text goes only when one was given.
     */
    suspend fun reportPost(
        postId: String,
        reasonType: ReportReasonType,
        reason: String?,
    ): NetworkResult<InappropriatePostMutation.Data> = apolloNetworkService.mutate(
        InappropriatePostMutation(
            postId = postId,
            inappropriateReason = InappropriateReasonPost.valueOf(reasonType.name),
            reason = Optional.presentIfNotNull(reason),
        )
    )
}
