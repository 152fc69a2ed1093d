/*
 * Describes a GraphQL query for an event's accepted users and their count, with the page size
 * fixed at 20. c writes the operation variables, a supplies the response adapter, and b, name and
 * id return the constant query text, name and operation id. Equality and hashing cover eventId and
 * after only, because first never varies.
 */
package unnamed

class GetAttendingGuestsQuery(
    val after: gc4,
    val eventId: String
) : ztf {

    override fun b(): String {
        return GRAPHQL_STRING
    }

    override fun name(): String {
        return DOCUMENT_NAME
    }

    override fun c(
        writer: tla,
        customScalarAdapters: n94
    ) {
        writer.Z("eventId")
        // eventId goes through the adapter registered for Uuids.uuid4, which matches the UUID4!
        // type declared in the query text.
        customScalarAdapters.f(Uuids.uuid4).a(writer, customScalarAdapters, eventId)
        writer.Z("first")
        mh.b.a(writer, customScalarAdapters, 20)

        val after = this.after
        // after is written only when it is an e9e. Otherwise the variable is left out, which the
        // query allows because $after is declared as a nullable String.
        if (after is e9e) {
            writer.Z("after")
            mh.d(mh.h).d(writer, customScalarAdapters, after)
        }
    }

    override fun id(): String {
        return OPERATION_ID
    }

    override fun a() = mh.c(EventResponseAdapter, false)

    override fun equals(other: Any?): Boolean {
        return this === other || other is GetAttendingGuestsQuery &&
                this.eventId == other.eventId && this.after == other.after
    }

    override fun hashCode(): Int {
        val result = HashCodes.mix(20, this.eventId.hashCode() * 31, 31)
        return this.after.hashCode() + result
    }

    override fun toString(): String {
        return StringBuilders.appendAndClose(
            StringBuilder("GetAttendingGuestsQuery(eventId=").append(eventId).append(", first=20, after="),
            after,
            ')'
        )
    }

    companion object {
        const val DOCUMENT_NAME: String = "GetAttendingGuests"
        val OPERATION_ID: String = "b5b06359342e2ada28b00cf5113df192f491ed52da61bc4d876f4738de07c477"
        val GRAPHQL_STRING: String =
            "query GetAttendingGuests(\$eventId: UUID4!, \$first: Int!, \$after: String) { event(id: \$eventId) { acceptedUsersCount acceptedUsers(after: \$after, first: \$first) { __typename ...userConnectionsFragmentGQL } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment userConnectionsFragmentGQL on UserConnection { count pageInfo { __typename ...pageInfoFragmentGQL } edges { cursor node { __typename ...userFragmentGQL } } }"
    }
}
