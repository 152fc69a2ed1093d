/*
 * Describes the Apollo GraphQL query RecommendedQuestsByCountry: it supplies the operation text,
 * name and id, writes the two optional variables, and parses the response into Data with
 * JsonTreeAdapter. The response holds one nullable connection whose edges carry quest nodes.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.present

data class RecommendedQuestsByCountryQuery(
    val first: Optional<Int?>,
    val countryId: Optional<String?>,
) : Query<RecommendedQuestsByCountryQuery.Data> {
    override fun document(): String =
        OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    /**
     * The response is read into Data through JsonTreeAdapter rather than a field-by-field adapter.
     */
    override fun adapter(): Adapter<Data> =
        JsonTreeAdapter(Data::class.java)

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

    data class Data(val recommendedQuestsByCountry: DiscoverRecommendedConnection?) : Query.Data

    // Only variables that were explicitly given are written.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // An Absent value is skipped, so the server uses the default from the document: first 100,
        // countryId 4. Present(null) writes an explicit null instead. For example, first =
        // Present(20) with countryId Absent writes {"first":20}.
        if (first is Optional.Present) {
            writer.name("first")
            NullableIntAdapter.present().toJson(writer, customScalarAdapters, first)
        }
        if (countryId is Optional.Present) {
            writer.name("countryId")
            NullableStringAdapter.present().toJson(writer, customScalarAdapters, countryId)
        }
    }

    companion object {
        const val OPERATION_ID: String =
            "2e0067ef184142629ccb4dd4a632b55016a88d70f9724b76d062384c60060e48"

        /**
         * ${'$'} yields a literal $, because a bare $ would start a Kotlin string template. Each
         * edge returns the quest's id, name, language, cover URL, author names and type.
         */
        val OPERATION_DOCUMENT: String =
            "query RecommendedQuestsByCountry(${'$'}first: Int = 100 , ${'$'}countryId: ID = 4 ) { " +
                "recommendedQuestsByCountry(first: ${'$'}first, countryId: ${'$'}countryId) { " +
                "edges { node { quest { id name language coverAsset { url } authors { name } type } } } } }"

        const val OPERATION_NAME: String = "RecommendedQuestsByCountry"
    }
}
