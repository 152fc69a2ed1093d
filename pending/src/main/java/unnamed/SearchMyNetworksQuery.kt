/*
 * Defines an Apollo GraphQL query that searches the user's networks through networkList with an
 * optional search string. It requests at most 1000 edges, whose fields are pulled in through
 * fragments. The response is parsed by the wrapped NetworkListAdapter into SearchMyNetworksData.
 * Variables are written only when search is present. Equality and hashing depend solely on search.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

class SearchMyNetworksQuery(
    val search: Optional<String?>
) : Query<SearchMyNetworksData> {
    override fun document(): String {
        // The escaped dollar signs keep Kotlin from templating, so the server receives the literal
        // $search variable. Both fragments used in the query are appended after the operation.
        return "query SearchMyNetworks(\$search: String) { networkList(search: \$search, first: 1000) { edges { node { __typename ...networkFragmentGQL } } } }  fragment imageFragmentGQL on UploadImage { id width height url }  fragment networkFragmentGQL on Network { id title networkType { code } newPostsCount contentUpdatedAt isSeen image { __typename ...imageFragmentGQL } quest { name wordMarkCoverUrl } }"
    }

    override fun name(): String {
        return "SearchMyNetworks"
    }

    override fun id(): String {
        return "de93b1a0ea5d9cf7999034a92772066f90d9fce39b9cec46dfeaa4eb98289d90"
    }

    override fun adapter(): Adapter<SearchMyNetworksData> {
        // The shared adapter instance is wrapped as an object adapter with buffering off.
        return NetworkListAdapter.instance.obj(buffered = false)
    }

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // Absent omits the key entirely, while Present(null) writes "search": null, so the two
        // reach the server differently.
        if (search is Optional.Present) {
            writer.name("search")
            NullableStringAdapter.present().toJson(
                writer = writer,
                customScalarAdapters = customScalarAdapters,
                value = search
            )
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is SearchMyNetworksQuery) {
            return false
        }
        // Two queries are equal exactly when their search values are equal; for example, two
        // Absent queries compare equal.
        return if (search != other.search) {
            false
        } else {
            true
        }
    }


    override fun hashCode(): Int {
        return search.hashCode()
    }

    override fun toString(): String {
        return "SearchMyNetworksQuery(search=$search)"
    }
}
