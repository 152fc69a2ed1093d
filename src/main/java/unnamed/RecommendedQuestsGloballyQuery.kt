/*
 * Describes an Apollo GraphQL query for recommended quests, carrying one optional variable, first.
 * Apollo sends the request with document, id and name, writes variables through serializeVariables
 * and parses the response into Data through adapter. Equality and hashing depend only on first, so
 * two instances with the same value are treated as the same query.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query

class RecommendedQuestsGloballyQuery(
    val first: Optional<Int?>,
) : Query<RecommendedQuestsGloballyQuery.Data> {

    override fun adapter(): Adapter<Data> {
        return JsonTreeAdapter(Data::class.java)
    }

  /**
   * The root field is named data and typed as the schema's Query type.
   */
  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

    data class Data(val recommendedQuestsGloballyWithFunnel: RecommendedQuestsGloballyWithFunnel?) : Query.Data

    override fun document(): String {
        return "query RecommendedQuestsGlobally(\$first: Int = 100 ) { recommendedQuestsGloballyWithFunnel(first: \$first) { withFunnelData edges { node { quest { id name language daysCount lessonsCount enrollmentsCount coverAsset { url } authors { name } type } } } } }"
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // first is written only when it is Present. Otherwise the variable is omitted and
        // the document default applies.
        if (first is Optional.Present) {
            writer.name("first")
            // Present(null) still writes the name with a JSON null, which replaces the document's
            // default of 100, while Present(20) writes 20.
            NullableIntAdapter.present()
                .toJson(writer, customScalarAdapters, first)
        }
    }

    /**
     * Queries are equal when their Optional values are equal, so Absent and Present(null) count as
     * different queries.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RecommendedQuestsGloballyQuery) {
            return false
        }
        return if (first != other.first) {
            false
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        return first.hashCode()
    }

    override fun id(): String {
        return "ff8a212f965983d3dfe97b5be4dd049fe5a8a3ad954564fead078505cc66703e"
    }

    override fun name(): String {
        return "RecommendedQuestsGlobally"
    }

    override fun toString(): String {
        return "RecommendedQuestsGloballyQuery(first=$first)"
    }
}
