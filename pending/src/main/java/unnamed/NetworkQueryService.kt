/*
 * Wraps an ApolloService with suspend functions that each build one query and run it through
 * queryWithCachePolicy. Three of them take the response data and throw when it is missing.
 * fetchPageInfo returns the raw response, so its caller must deal with missing data or errors.
 */
package unnamed

import com.obdavex.mva.core.extensions.throwExceptionIfNull

class NetworkQueryService(
    val apolloClient: ApolloService,
    // only picks the construction path, it is not stored
    kind: Int
) : RemoteDataSource, RemoteService {

    /**
     * The id is turned into a cursor and the avatar URL wrapped as optional input, while username
     * is passed unchanged.
     */
    suspend fun fetchNetworks(networkId: Int, username: String, avatarUrl: String) =
        ApolloResponses.dataOrNull(
            apolloClient.queryWithCachePolicy(
                GetSingleCommentRepliesQuery(
                    CursorUtils.cursor(networkId),
                    CoreServices.toInput(avatarUrl),
                    username
                )
            )
        ).throwExceptionIfNull()

    suspend fun fetchNetwork(networkId: Int, username: String) =
        ApolloResponses.dataOrNull(
            apolloClient.queryWithCachePolicy(
                GetSingleCommentQuery(
                    CursorUtils.cursor(networkId),
                    username
                )
            )
        ).throwExceptionIfNull()

    suspend fun fetchByCode(username: String) =
        ApolloResponses.dataOrNull(
            apolloClient.queryWithCachePolicy(SingleFeedQuery(username))
        ).throwExceptionIfNull()

    /**
     * Here username, not amount, is wrapped as optional input, and amount is a String passed as
     * is.
     */
    suspend fun fetchPageInfo(
        amount: String,
        username: String
    ) = apolloClient.queryWithCachePolicy(
        GetNetworkTopicsQuery(
            CoreServices.toInput(username),
            amount
        )
    )
}
