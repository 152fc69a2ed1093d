/*
 * Defines the GetEveRecommendations GraphQL query for Apollo. It supplies the operation text, its
 * name and id, and the adapter that parses the response into GetEveRecommendationsData, and it
 * writes the three optional paging and filter variables. Equality and hashing cover all three
 * variables, so two queries with the same inputs compare equal.
 */
package unnamed

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present
import com.apollographql.apollo3.api.json.JsonWriter

class GetEveRecommendationsQuery(
    val first: Optional<Int?>,
    val page: Optional<Int?>,
    val types: Optional<List<ContentType>?>,
) : Query<GetEveRecommendationsData> {

    override fun id() = "f8d962f401ea567406447a1435ed1c136249acf4d3e561a2bd365daef5f6a896"

    /**
     * The \$ escapes keep the GraphQL variable markers out of Kotlin string templates; the
     * fragment picks different fields for page, quest and resource recommendations.
     */
    override fun document() = "query GetEveRecommendations(\$first: Int, \$page: Int, \$types: [EveRecommendationTypeFilter!]) " +
        "{ eveRecommendations(first: \$first, page: \$page, types: \$types) { edges { node { __typename ...EveRecommendationFields } } pageInfo { endCursor hasNextPage } totalCount } }  " +
        "fragment EveRecommendationFields on EveRecommendation { __typename reason ... on EvePageRecommendation { reason tags page { id name duration position type averageRating coverAsset { url } quest " +
        "{ id name } } } ... on EveQuestRecommendation { reason tags quest { id name duration averageRating lessonsCount daysCount coverAsset { url } authors " +
        "{ name avatarAsset { url } } } } ... on EveResourceRecommendation { reason tags resource { __typename id title totalDuration subtype tags { name } averageRating coverAsset { url } author { name } } } }"

    override fun name() = "GetEveRecommendations"

    /**
     * Parses the response with GetEveRecommendationsDataAdapter; obj is called with false, so the
     * response is not buffered.
     */
    override fun adapter(): Adapter<GetEveRecommendationsData> = GetEveRecommendationsDataAdapter.obj(false)

    override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = type.Query.type).build()

    // Only variables that were explicitly given are written.
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Absent omits the key, while Present(null) writes "first": null, so an unset value and an
        // explicit null stay distinct in the JSON.
        if (first is Optional.Present) writer.name("first").also { NullableIntAdapter.present().toJson(writer, customScalarAdapters, first) }
        if (page is Optional.Present) writer.name("page").also { NullableIntAdapter.present().toJson(writer, customScalarAdapters, page) }
        // types is written as a list of ContentType raw values, or as null when the present value
        // is null.
        if (types is Optional.Present) writer.name("types").also { ContentTypeRawValueAdapter.list().nullable().present().toJson(writer, customScalarAdapters, types) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetEveRecommendationsQuery) return false
        if (first != other.first) return false
        if (page != other.page) return false
        if (types != other.types) return false
        return true
    }

    /**
     * Combines the three hashes as (first*31 + page)*31 + types, matching the fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var i = first.hashCode() * 31
        i = (i + page.hashCode()) * 31
        return i + types.hashCode()
    }

    override fun toString() = "GetEveRecommendationsQuery(first=$first, page=$page, types=$types)"
}
