/*
 * Describes one page of the incoming friend requests query. name, id and document identify the
 * operation. serializeVariables turns limit and cursor into the $limit and $cursor variables,
 * which the document uses as first and after. adapter parses the primaryRequests result.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.Optional

data class PaginatedIncomingFriendsListQuery(
    val limit: Optional<Int?>,
    val cursor: Optional<String?>,
) : GraphQLQuery<Optional<PrimaryRequests>> {

    override fun name(): String{
        return "PaginatedIncomingFriendsList"
    }

    override fun id(): String{
        return "9495c94d1025a37906a34511eb2a2433935686a86dce892303287c24a9d68828"
    }

    override fun document(): String{
        return "query PaginatedIncomingFriendsList(${'$'}limit: Int, ${'$'}cursor: String) { primaryRequests(first: ${'$'}limit, after: ${'$'}cursor) { count pageInfo { endCursor hasNextPage } edges { node { id auth0UserId firstName lastName avatar primaryStatus profession } } } }"
    }

    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        // Only variables that were explicitly set are written
        if (limit is OptionalPresent) {
            writer.name("limit")
            // For example, with limit set to 20 and cursor left absent, only limit: 20 is written
            // and the variables object holds no cursor key.
            Adapters.present(Adapters.nullableIntAdapter).toJson(writer, customScalarAdapters, limit)
        }
        if (cursor is OptionalPresent) {
            writer.name("cursor")
            Adapters.present(Adapters.nullableStringAdapter).toJson(writer, customScalarAdapters, cursor)
        }
    }

    override fun adapter(): Adapter<Optional<PrimaryRequests>> {
        // The parsed result is Optional<PrimaryRequests>, matching the GraphQLQuery type argument.
        return Adapters.optional(PrimaryRequestsAdapter, false)
    }
}
