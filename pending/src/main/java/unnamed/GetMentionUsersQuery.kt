/*
 * Defines an Apollo GraphQL query operation that fetches users who can be mentioned in a given
 * entity scope, optionally narrowed by search text and an entity id. Apollo reads name, id and
 * document to send the request, calls serializeVariables to write the variables JSON, and parses
 * the reply with adapter(). The page size is fixed at 10 and is not a constructor field, yet it
 * still appears in the hash and in toString.
 */
package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter as JsonWriter2

class GetMentionUsersQuery(
    val entity: MentionScope,
    val search: AppUtils2<String?>,
    val entityId: AppUtils2<UUID4?>,
) : Query2 {
    override fun name(): String {
        return "GetMentionUsersQuery"
    }

    override fun id(): String {
        return "0ce59e64f66a88cf7256e54867d39099c10cad61b729c0e8a972939c70791d27"
    }

    override fun document(): String {
        // The document declares $amount as Int!, and serializeVariables is what supplies it. The
        // two fragments travel in the same string.
        return "query GetMentionUsersQuery(\$entity: MentionEntity!, \$amount: Int!, \$search: String, \$entityId: UUID4)" +
            " { mentionUsers(entity: \$entity, search: \$search, first: \$amount, entityId: \$entityId) { edges { node {" +
            " __typename ...userFragmentGQL } } pageInfo { __typename ...pageInfoFragmentGQL } } }" +
            "  fragment userFragmentGQL on User { id auth0UserId firstName lastName profession userNetworks { title" +
            " id image { height id url width } } avatar primaryStatus roles { name networkId roleId permissions { code" +
            " create destroy edit view roleId } badge { code name } } location { lat long } }" +
            "  fragment pageInfoFragmentGQL on PageInfo { endCursor hasNextPage }"
    }

    override fun serializeVariables(
        writer: JsonWriter2,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("entity")
        // The scope is sent as the enum's raw string value.
        writer.value(entity.rawValue)
        writer.name("amount")
        // Hard-coding 10 means every request asks for at most the first 10 mention users.
        Adapters.intAdapter.toJson(
            writer,
            customScalarAdapters,
            10,
        )
        // A value that is not Present leaves the key out of the JSON entirely, while Present(null)
        // writes an explicit null; for example, search = Present(null) sends "search": null.
        if (search is Present) {
            writer.name("search")
            Adapters.present(Adapters.nullableStringAdapter).toJson(
                writer,
                customScalarAdapters,
                this.search as Present,
            )
        }
        if (entityId is Present) {
            writer.name("entityId")
            // The UUID4 value goes through whatever custom scalar adapter is registered for
            // Uuids.uuid4, wrapped to accept null.
            Adapters.present(Adapters.nullable<UUID4>(customScalarAdapters.responseAdapterFor(Uuids.uuid4))).toJson(
                writer,
                customScalarAdapters,
                this.entityId as Present,
            )
        }
    }

    override fun adapter(): ResponseAdapter4 = Adapters.obj(MentionUsersAdapter, false)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetMentionUsersQuery) return false
        // The amount is left out of the comparison because it is the same constant for every
        // instance.
        return this.entity == other.entity &&
            this.search == other.search &&
            this.entityId == other.entityId
    }

    override fun hashCode(): Int {
        // The constant 10 is folded into the hash in amount's slot, which stays consistent with
        // equals since the value never varies.
        var result = entity.hashCode()
        // amount is always 10
        result = 31 * result + 10
        result = 31 * result + search.hashCode()
        result = 31 * result + entityId.hashCode()
        return result
    }

    override fun toString(): String = "GetMentionUsersQuery(entity=$entity, amount=10, search=$search, entityId=$entityId)"
}
