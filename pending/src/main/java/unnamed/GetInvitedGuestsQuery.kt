/*
 * Describes one Apollo operation that fetches an event's invited-user count and one page of its
 * invited users. query() holds the full document text, with the fragments inlined.
 * serializeVariables writes the variables that document declares. adapter() supplies the parser
 * for the response. The page size is fixed at 20, so the only paging input is the optional after
 * cursor.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2
import com.apollographql.apollo3.api.ObjectAdapter

class GetInvitedGuestsQuery(val after: OptionalInput<String>, val eventId: String) : GraphQLQuery {
  override fun name(): String {
    return "GetInvitedGuests"
  }

  override fun id(): String {
    return "3c944dc09f9c95aadfd50b4d195ce377b816a412aab0afe5b74238cda4958702"
  }

  override fun query(): String {
    // Each ${'$'} yields a literal dollar sign for the GraphQL variable names. The connection
    // selects pageInfo endCursor and hasNextPage next to the edges.
    return "query GetInvitedGuests(${'$'}eventId: UUID4!, ${'$'}first: Int!, ${'$'}after: String) { event(id: ${'$'}eventId) { invitedUsersCount invitedUsers(after: ${'$'}after, first: ${'$'}first) { __typename ...userConnectionsFragmentGQL } } }  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code create destroy edit view roleId } badge { code name } } location { lat long } }  fragment userConnectionsFragmentGQL on UserConnection { count pageInfo { __typename ...pageInfoFragmentGQL } edges { cursor node { __typename ...userFragmentGQL } } }"
  }

  override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
    writer.name("eventId")
    // eventId goes through the custom scalar adapter registered for UUID4 rather than a plain
    // string adapter, so it follows whatever encoding that adapter uses.
    customScalarAdapters.adapterFor(IdScalarType.uuid4).toJson(writer, customScalarAdapters, eventId)
    writer.name("first")
    Adapters.intAdapter.toJson(writer, customScalarAdapters, 20)
    // When after is not Present, the key is left out entirely rather than written as null, and the
    // server falls back to the first page.
    if (after is Present) {
      writer.name("after")
      Adapters.present(Adapters.nullableStringAdapter).toJson(writer, customScalarAdapters, after)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetInvitedGuestsQuery) return false
    // first is left out here because it is always 20, so two queries with the same event and
    // cursor compare equal.
    return eventId == other.eventId && after == other.after
  }

  override fun hashCode(): Int {
    // The page size is fixed at 20 and still takes part in the hash.
    var result = eventId.hashCode()
    result = result * 31 + 20.hashCode()
    result = result * 31 + after.hashCode()
    return result
  }

  override fun toString(): String {
    return "GetInvitedGuestsQuery(eventId=$eventId, first=20, after=$after)"
  }

  override fun adapter(): ObjectAdapter {
    return Adapters.obj(GetInvitedGuestsDataAdapter, false)
  }
}
