package unnamed

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query

data class RecommendedQuestsByCountryQuery(
    val first: Optional<Int?>,
    val countryId: Optional<String?>,
) : Query<RecommendedQuestsByCountryData> {
    override fun document(): String =
        OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun id(): String = OPERATION_ID

    override fun adapter(): ObjectAdapter<RecommendedQuestsByCountryData> =
        Adapters.obj(RecommendedQuestsByCountryDataAdapter, false)

    // Only variables that were explicitly given are written.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // Absent variables are left out so the server applies the document defaults (first = 100,
        // countryId = 4). A Present null is written as an explicit JSON null, which replaces the
        // default.
        if (first is Present) {
            writer.name("first")
            Adapters.present(Adapters.NullableIntAdapter).toJson(writer, customScalarAdapters, first)
        }
        // The same Present check applies, so a missing countryId falls back to 4 from the document
        // and not to null.
        if (countryId is Present) {
            writer.name("countryId")
            Adapters.present(Adapters.NullableStringAdapter).toJson(writer, customScalarAdapters, countryId)
        }
    }

    companion object {
        const val OPERATION_ID: String =
            "2e0067ef184142629ccb4dd4a632b55016a88d70f9724b76d062384c60060e48"

        val OPERATION_DOCUMENT: String =
            "query RecommendedQuestsByCountry(${'$'}first: Int = 100 , ${'$'}countryId: ID = 4 ) { " +
                "recommendedQuestsByCountry(first: ${'$'}first, countryId: ${'$'}countryId) { " +
                "edges { node { quest { id name language coverAsset { url } authors { name } type } } } } }"

        const val OPERATION_NAME: String = "RecommendedQuestsByCountry"
    }
}
