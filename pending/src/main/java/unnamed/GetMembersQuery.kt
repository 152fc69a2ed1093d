/*
 * Builds a GraphQL query for one page of members, sending a fixed page size of 20 plus an optional
 * cursor, sort order and search text. serializeVariables writes the variables JSON, document()
 * supplies the query text with its user and page-info fragments, and adapter() parses the response
 * into GetMembersQueryData. Paging works by taking pageInfo.endCursor from one response and
 * passing it as endCursor to the next query, while hasNextPage tells whether another page exists.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional

class GetMembersQuery(
    val endCursor: Optional<String?>,
    val order: Optional<MembersOrder?>,
    val searchQuery: Optional<String?>
) :
    GraphQLQuery<GetMembersQueryData> {
    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    override fun document(): String = OPERATION_DOCUMENT

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        with(writer) {
            writer.name("amount")
            // amount is not a constructor value: every query asks for 20 members.
            Adapters.longAdapter.toJson(writer, customScalarAdapters, 20)
            // Absent variables are left out of the JSON entirely; only a Present value, including
            // a Present null, writes its key.
            if (endCursor is Present) {
                writer.name("endCursor")
                Adapters.nonNullList(
                    Adapters.nullableStringAdapter
                )
                    .write(writer, customScalarAdapters, endCursor)
            }
            if (order is Present) {
                writer.name("order")
                Adapters.nonNullList(
                    Adapters.nullable(
                        ScalarAdapters.membersOrderAdapter
                    )
                )
                    .write(writer, customScalarAdapters, order)
            }
            if (searchQuery is Present) {
                writer.name("searchQuery")
                Adapters.nonNullList(
                    Adapters.nullableStringAdapter
                )
                    .write(writer, customScalarAdapters, searchQuery)
            }
        }
    }

    /**
     * The response adapter is MembersAdapter wrapped by Adapters.optional with false, giving a
     * nullable GetMembersQueryData result.
     */
    override fun adapter(): OperationAdapter<GetMembersQueryData?> =
        Adapters.optional(MembersAdapter, false)

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is GetMembersQuery) {
            return false
        }
        // Equality leaves out amount because it is the constant 20 in every instance.
        return (
            endCursor == other.endCursor &&
                order == other.order &&
                searchQuery == other.searchQuery
            )
    }

    override fun hashCode(): Int {
        // The seed is 20.hashCode(), which is 20 and the same for every query, so the hash varies
        // only with the three optional fields, as equality does.
        var result = 20.hashCode()
        result = 31 * result + endCursor.hashCode()
        result = 31 * result + order.hashCode()
        result = 31 * result + searchQuery.hashCode()
        return result
    }

    override fun toString(): String =
        "GetMembersQuery(" +
            "amount=" +
            20 +
            ", " +
            "endCursor=" +
            endCursor +
            ", " +
            "order=" +
            order +
            ", " +
            "searchQuery=" +
            searchQuery +
            ")"

    companion object {
        private const val OPERATION_ID: String = "2ea06603a69caaa2e5209e69837bce9f6f279eda66c49906724b0dc165d9d6de"

        private const val OPERATION_NAME: String = "GetMembers"

        /**
         * $amount is declared Int! while the other three variables are nullable, matching the
         * Optional wrappers; members receives amount as first and endCursor as after.
         */
        private const val OPERATION_DOCUMENT: String =
            "query GetMembers(${'$'}amount: Int!, ${'$'}endCursor: String," +
                " ${'$'}order: MembersOrder, ${'$'}searchQuery: String) { members(first:" +
                " ${'$'}amount, after: ${'$'}endCursor, order: ${'$'}order, search:" +
                " ${'$'}searchQuery) { edges { cursor node { __typename ...userFragmentGQL }" +
                " } pageInfo { __typename ...pageInfoFragmentGQL } } } " +
                " fragment userFragmentGQL on User { id auth0UserId firstName lastName" +
                " profession userNetworks { title id image { height id url width } }" +
                " avatar primaryStatus roles { name networkId roleId permissions { code" +
                " create destroy edit view roleId } badge { code name } } location { lat" +
                " long } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage" +
                " }"
    }
}
