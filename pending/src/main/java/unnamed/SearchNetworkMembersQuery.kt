/*
 * Describes the searchNetworkMembers GraphQL query: its id, document text and name, how its
 * variables are written as JSON, and which adapter parses the response. The page size has no
 * field; it is fixed at 10 and written on every call. Cursor, networkIds and search are written
 * only when they are PresentInput. equals compares only the three inputs, while hashCode and
 * toString also include the fixed 10.
 */
package unnamed

class SearchNetworkMembersQuery(
    private val cursor: OptionalInput,
    private val networkIds: OptionalInput,
    private val search: OptionalInput
) : GraphqlQuery {

    override fun id(): String = "2e9f95aff9b98d39591ebeb03ee820831cec77282639f0f23af93f4a68b3289b"

    /**
     * Members are requested in NEWEST order, and each node's fields and the page's endCursor and
     * hasNextPage come from the two fragments appended after the query.
     */
    override fun document(): String = "query searchNetworkMembers(\$amount: Int!, \$cursor: String, \$networkIds: [UUID4!], \$search: String) { members(first: \$amount, after: \$cursor, search: \$search, networkIds: \$networkIds, order: NEWEST) { edges { node { __typename ...networkMemberFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } }  fragment networkMemberFragmentGQL on User { id auth0UserId avatar firstName lastName workBio primaryStatus location { city country } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"

    override fun name(): String = "searchNetworkMembers"

    override fun serializeVariables(writer: JsonValueWriter, customScalarAdapters: ScalarAdapterRegistry) {
        writer.name("amount")
        // The constant 10 is written through the long adapter on every call, whatever the other
        // inputs hold.
        ValueAdapters.longAdapter.toJson(writer, customScalarAdapters, 10)
        // Inputs that are not PresentInput are left out of the JSON entirely rather than written
        // as null.
        if (cursor is PresentInput) {
            writer.name("cursor")
            ValueAdapters.nonNullList(ValueAdapters.nullableStringAdapter)
                .writeValue(writer, customScalarAdapters, cursor)
        }
        if (networkIds is PresentInput) {
            writer.name("networkIds")
            // The element adapter for networkIds is looked up in the registry for IdScalarType, so
            // each ID is written by that scalar's adapter.
            val options = customScalarAdapters.adapterFor(IdScalarType)
            ValueAdapters.nonNullList(ValueAdapters.nullable(ValueAdapters.list(options)))
                .writeValue(writer, customScalarAdapters, networkIds)
        }
        if (search is PresentInput) {
            writer.name("search")
            ValueAdapters.nonNullList(ValueAdapters.nullableStringAdapter)
                .writeValue(writer, customScalarAdapters, search)
        }
    }

    override fun responseAdapter(): DataAdapter = ValueAdapters.optional(SearchNetworkMembersResponseAdapter, false)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchNetworkMembersQuery) return false
        if (cursor != other.cursor || networkIds != other.networkIds || search != other.search) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the fixed amount 10 and folds in each input with the multiplier 31.
        var result = 10.hashCode()
        result = 31 * result + cursor.hashCode()
        result = 31 * result + networkIds.hashCode()
        result = 31 * result + search.hashCode()
        return result
    }

    override fun toString(): String = "SearchNetworkMembersQuery(amount=10, cursor=$cursor, networkIds=$networkIds, search=$search)"
}
