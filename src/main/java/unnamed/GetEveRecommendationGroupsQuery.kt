/*
 * Defines an Apollo query with no variables that fetches recommendation groups, each holding a
 * label and a list of recommendations. Every recommendation is expanded through one fragment that
 * selects fields for the page, quest and resource variants. The id, name and query text are
 * constants in the companion object. The data adapter parses the response into
 * EveRecommendationGroups.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class GetEveRecommendationGroupsQuery : Query<EveRecommendationGroups> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This operation has no variables
    }

    /**
     * The root field is named "data" and typed as the schema's Query type.
     */
    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

    /**
     * obj(false) wraps the data adapter as an unbuffered object adapter.
     */
    override fun adapter(): Adapter<EveRecommendationGroups> = GetEveRecommendationGroupsDataAdapter.obj(false)

    /**
     * There are no variables, so two instances are equal exactly when they share a runtime class,
     * and the class-based hashCode below stays consistent with that.
     */
    override fun equals(other: Any?) = other?.run { javaClass == this@GetEveRecommendationGroupsQuery.javaClass } == true

    override fun hashCode() = GetEveRecommendationGroupsQuery::class.hashCode()

    companion object {
        // This value is the operation's id() and is used as given.
        const val OPERATION_ID: String = "c3ee9407a109827b39a03307aee818b02d728d0595dfdd74f368dda21a6cde15"

        val OPERATION_NAME: String = "GetEveRecommendationGroups"

        // The document is split into concatenated literals, and the query body is followed by the
        // EveRecommendationFields fragment it spreads.
        val OPERATION_DOCUMENT: String =
            "query GetEveRecommendationGroups { eveRecommendationGroups { label recommendations { __typename ...EveRecommendationFields } } }  fragment EveRecommendationFields on EveRecommendation { __typename reason ... on EvePageRecommendation { reason tags page { id name " +
                "duration position type averageRating coverAsset { url } quest { id name } } } ... on EveQuestRecommendation { reason tags quest { id name duration averageRating lessonsCount daysCount coverAsset { url } authors { name avatarAsset { url } } } } ... on " +
                "EveResourceRecommendation { reason tags resource { __typename id title totalDuration subtype tags { name } averageRating coverAsset { url } author { name } } } }"
    }
}
