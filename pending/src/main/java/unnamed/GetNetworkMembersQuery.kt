/*
 * Describes the GetNetworkMembers GraphQL query: its document text, name and id, a response
 * adapter, and the serialisation of its variables to JSON. Every call to c writes a fixed page
 * size of 10. cursor and networkIds are written only when they are e9e instances; otherwise they
 * are left out. equals, hashCode and toString all cover both fields, and hashCode and toString
 * also include the fixed amount.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class GetNetworkMembersQuery(
    val cursor: gc4<String?>,
    val networkIds: gc4<List<Any>?>
) : ztf<Data> {
    override fun a() = mh.c(MembersAdapter3, false)

    /**
     * The GraphQL document of this query
     */
    override fun b() =
        "query GetNetworkMembers(${'$'}amount: Int!, ${'$'}cursor: String, ${'$'}networkIds: [UUID4!]) { members(first: ${'$'}amount, after: ${'$'}cursor, networkIds: ${'$'}networkIds, order: NEWEST) { edges { node { __typename ...networkMemberFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } }  fragment networkMemberFragmentGQL on User { id auth0UserId avatar firstName lastName workBio primaryStatus location { city country } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"

    /**
     * The human readable name of this query
     */
    override fun name() = "GetNetworkMembers"

    /**
     * An ID that identifies this query
     */
    override fun id() = "8d87287f7b2d071c73c5ef9556a2fb5f90d0a30e629caaa20983c107b31f543d"

    override fun c(writer: JsonWriter2, customScalarAdapters: n94) {
        // The page size is always 10
        writer.name("amount")
        mh.b.a(writer, customScalarAdapters, 10)

        // Otherwise the cursor variable is absent from the JSON entirely rather than written as
        // null.
        if (cursor is e9e<*>) {
            writer.name("cursor")
            mh.d(mh.h).d(writer, customScalarAdapters, cursor)
        }

        if (networkIds is e9e<*>) {
            writer.name("networkIds")
            // Each list element goes through the custom scalar adapter registered for Uuids.uuid4,
            // matching the [UUID4!] variable type.
            mh.d(mh.b(mh.a(customScalarAdapters.f(Uuids.uuid4)))).d(writer, customScalarAdapters, networkIds)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetNetworkMembersQuery) return false
        return cursor == other.cursor && networkIds == other.networkIds
    }

    override fun hashCode(): Int {
        // The hash is seeded with the constant amount, so two queries with equal cursor and
        // networkIds always hash alike.
        var result = 10.hashCode()
        result = result * 31 + cursor.hashCode()
        result = result * 31 + networkIds.hashCode()
        return result
    }

    override fun toString(): String =
        "GetNetworkMembersQuery(amount=10, cursor=$cursor, networkIds=$networkIds)"

}
