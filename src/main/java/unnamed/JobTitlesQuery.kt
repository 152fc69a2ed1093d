/*
 * Describes the jobTitles GraphQL query for Apollo. The data class carries two optional variables,
 * which serializeVariables writes into the request, and adapter() parses the response into
 * JobTitlesData. id() returns a fixed identifier string, and rootField() starts parsing at a data
 * field of the Query type.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

data class JobTitlesQuery(
    val first: Optional<Int?>,
    val keyword: Optional<String?>,
) : Query<JobTitlesData> {
    /** Adapter for the query's response data. */
    override fun adapter(): Adapter<JobTitlesData> {
        return JobTitlesAdapter.obj(false)
    }

    /** The GraphQL document of the query. */
    override fun document(): String =
        "query jobTitles(\$first: Int = 100 , \$keyword: String) { jobTitles(first: \$first, keyword: \$keyword) { edges { node { id name } } } }"

    /** Writes only the variables that are present. */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Absent variables are omitted, so the document's defaults apply: an absent first makes
        // the query use 100, while Present(null) sends an explicit null instead of the default.
        if (this.first is Optional.Present) {
            writer.name("first")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, this.first)
        }

        if (this.keyword is Optional.Present) {
            writer.name("keyword")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, this.keyword)
        }
    }

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

    override fun id(): String = "fe04e545bdf62dd2389d1d2ddf101941d1f0c9c31ef555c6ad87c343fab425c4"

    override fun name(): String = "jobTitles"
}
