/*
 * Describes the CarouselPrimaryFriendRequests GraphQL query: its document text, a fixed id string,
 * its name, the response adapter built from Data3, and how the optional limit variable is written.
 * Equality, hashing and toString depend only on limit.
 */
package unnamed

import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class CarouselPrimaryFriendRequestsQuery(
    val limit: gc4<Int?>,

) : ztf {
    override fun a(): ResponseAdapter4 {
        return mh.c(Data3, false)
    }

    override fun b(): String {
        // The dollar signs are escaped so the text keeps the literal GraphQL variable instead of
        // Kotlin string interpolation.
        return "query CarouselPrimaryFriendRequests(\$limit: Int) { primaryRequests(first: \$limit) { count edges { node { id auth0UserId firstName lastName avatar primaryStatus spokenLanguages { displayName } currentCity { name adminDivisionName countryName } profession } } } }"
    }

    override fun id(): String = "e8b120a82d08f45cd64ba0610d0cb64f9f91ec91b35ef07af02b90586a95426c"

    override fun c(writer: JsonWriter2, customScalarAdapters: n94) {
        // limit is written only when it is an e9e; otherwise the variable is left out of the JSON.
        if (limit is e9e) {
            writer.Z("limit")
            mh.d(mh.j).d(writer, customScalarAdapters, limit)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CarouselPrimaryFriendRequestsQuery) return false
        if (limit != other.limit) return false
        return true
    }

    override fun hashCode(): Int = limit.hashCode()

    override fun toString(): String = "CarouselPrimaryFriendRequestsQuery(limit=$limit)"

    override fun name(): String {
        return "CarouselPrimaryFriendRequests"
    }
}
