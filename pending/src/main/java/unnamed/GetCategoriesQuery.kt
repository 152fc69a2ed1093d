/*
 * Describes a fixed GraphQL categories query for the Apollo runtime, supplying the operation text,
 * a constant identifier and name, and the adapter that parses the response into a
 * CategoriesDtoWrapper. The query carries no variable values, so the server applies the defaults
 * declared in the document.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetCategoriesQuery : Query<CategoriesDtoWrapper> {
    override fun id(): String {
        return "bc549937549a518c73bb10a29a3bf7d7d17959de699129a182b66abc1aba88c7"
    }

    override fun name(): String {
        return "GetCategories"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Both variables are absent, so nothing is written.
    }

    override fun adapter(): Adapter<CategoriesDtoWrapper> {
        return CategoriesAdapter.obj()
    }

    /**
     * With no variables sent, first resolves to 150 and type to "store", so each call asks for up
     * to 150 store categories with their growth areas, outcomes and quest ids.
     */
    override fun document(): String {
        return "query GetCategories(\$first: Int = 150 , \$type: String = \"store\" ) { categories(first: \$first, type: \$type) { edges { node { name id growthAreas { name id outcomes { name id quests { id } } } } } } }"
    }

    /**
     * Every instance compares equal to every other and all share one constant hash, since no
     * instance holds its own state.
     */
    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            other is GetCategoriesQuery &&
                    Optional.Absent == Optional.Absent &&
                    Optional.Absent == Optional.Absent
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        var result = Optional.Absent.hashCode()
        result = 31 * result + Optional.Absent.hashCode()
        return result
    }

    override fun toString(): String {
        return "GetCategoriesQuery(first=${Optional.Absent}, type=${Optional.Absent})"
    }
}
