/*
 * Fetches a feed query through the GraphQL client with its cache policy, wrapping the single
 * network in a one-element list and converting the sort key to its raw value.
 */
package unnamed

import unnamed.FeedSortBy.Companion.toRawValue

class NewsApiClient(private val apolloNetworkService: GraphqlApiClient) : ApolloDataSource,
    PostRemoteDataSource {
    suspend operator fun invoke(cursor: String, networks: String, sortBy: String) =
        apolloNetworkService.queryWithCachePolicy(
            FeedQuery(
                cursor = Optional.present(cursor),
                networks = Optional.present(listOf(networks)),
                sortBy = Optional.present(sortBy.toRawValue())
            )
        )
}
