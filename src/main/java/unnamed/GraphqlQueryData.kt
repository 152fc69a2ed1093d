package unnamed

import com.apollographql.apollo3.api.Query

/** Runs [query] on the GraphQL service. */
suspend fun <D : Query.Data> GraphqlApiClient.mutateData(query: Query<D>): GraphqlResult<D> = executeQuery(query)

/** The successful result, or a NetworkException for a failed one. */
fun <D> GraphqlResult<D>.dataAssert(): GraphqlResult.Success<D> = requireSuccess()
