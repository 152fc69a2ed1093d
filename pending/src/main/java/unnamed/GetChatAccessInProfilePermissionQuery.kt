/*
 * Defines an Apollo GraphQL query for one user, keyed by auth0UserId: document() supplies the
 * query text, serializeVariables writes its variable, and adapter() parses the reply through
 * UserResponseAdapter2, while id() and name() identify the operation.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter

public data class GetChatAccessInProfilePermissionQuery(
    val auth0UserId: String
) : Query<Operation.Data> {
    override fun adapter(): ResponseAdapter<Operation.Data> {
        // The parsed shape must match the fields selected in document(), so both change together.
        return UserResponseAdapter2.obj(false)
    }

    override fun document(): String {
        // Selects permissions.createEvents, permissions.chatAccess and limitChat for the user
        // given by auth0UserId.
        return "query GetChatAccessInProfilePermission(\$auth0UserId: String!) { user(auth0UserId: \$auth0UserId) { permissions { createEvents chatAccess } limitChat } }"
    }

    override fun id(): String {
        // A fixed constant that is not computed from document(), so editing the query text leaves
        // it unchanged.
        return "5975c0b6457e40c7e8e5216689a965951c9cb608394563c2bb9a091421a5de9b"
    }

    override fun name(): String {
        return "GetChatAccessInProfilePermission"
    }

    /**
     * Writes the single variable that the document declares as a non-null String.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("auth0UserId")
        StringAdapter.toJson(writer, customScalarAdapters, auth0UserId)
    }

    override fun toString(): String {
        return "GetChatAccessInProfilePermissionQuery(auth0UserId=$auth0UserId)"
    }
}
