/*
 * Describes the AddToRecentlySearchedPeople GraphQL mutation: its fixed identifier, name and query
 * text, the response adapter, and how its one variable is written to JSON.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

data class AddToRecentlySearchedPeopleMutation(
    val userId: String
) : Operation3 {
    override fun id(): String = "8184c826ff59b7925c6c9d6c8285c32d2fab9445b7790c7bb6117ae175bef673"

    override fun name(): String = "AddToRecentlySearchedPeople"

    override fun document(): String = "mutation AddToRecentlySearchedPeople(\$userId: UUID4!) { addToRecentlySearchedPeople(userId: \$userId) }"

    override fun adapter(): ResponseAdapter4 = Adapters.obj(AddToRecentlySearchedPeopleAdapter, false)

    override fun serializeVariables(writer: JsonWriter2, customScalarAdapters: CustomScalarAdapters) {
        writer.name("userId")
        // The userId string is encoded by the adapter registered for the UUID4 scalar, which
        // matches the query's UUID4! variable type.
        customScalarAdapters.responseAdapterFor(Uuids.uuid4).toJson(writer, customScalarAdapters, userId)
    }
}
