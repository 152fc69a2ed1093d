/*
 * Describes the PeopleNearbyPaginated GraphQL query. It holds the limit and cursor inputs,
 * supplies the query text, id and name, and provides the adapter for the nearMe response. It also
 * writes the inputs out as variables. Two instances are equal when both inputs are equal, and
 * hashCode combines the same two values.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class PeopleNearbyPaginatedQuery(val limit: AppUtils2, val cursor: AppUtils2) : Query2 {
    override fun toString(): String = "PeopleNearbyPaginatedQuery(limit=$limit, cursor=$cursor)"

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PeopleNearbyPaginatedQuery) return false
        val query = other
        if (limit != query.limit) return false
        if (cursor != query.cursor) return false
        return true
    }

    /**
     * Uses the 31-multiplier pattern over the same two fields that equals compares, so equal
     * queries always produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = limit.hashCode()
        result = 31 * result + cursor.hashCode()
        return result
    }

    override fun adapter(): ResponseAdapter4 = Adapters.optional(NearMeAdapter3, false)

    override fun document(): String = "query PeopleNearbyPaginated(\$limit: Int, \$cursor: String) { nearMe(first: \$limit, after: \$cursor) { pageInfo { endCursor hasNextPage } edges { node { id auth0UserId firstName lastName avatar primaryStatus currentCity { name adminDivisionName countryName } profession } } } }"

    override fun id(): String = "94f9d26382fed209b5531f45067b38901c21842dba2981a2e6e48f2f7da8807c"

    override fun name(): String = "PeopleNearbyPaginated"

    /**
     * An input is written only when it is a Present, so an absent limit or cursor is left out of
     * the variables object rather than written as null.
     */
    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        val limit = this.limit
        if (limit is Present<*>) {
            writer.name("limit")
            Adapters.nonNullList(Adapters.nullableLongAdapter).serialize(writer, customScalarAdapters, limit as Present<*>)
        }
        val cursor = this.cursor
        if (cursor is Present<*>) {
            writer.name("cursor")
            Adapters.nonNullList(Adapters.nullableStringAdapter).serialize(writer, customScalarAdapters, cursor as Present<*>)
        }
    }
}
