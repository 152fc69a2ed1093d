/*
 * Describes a persisted GraphQL query for onboarding recommendations: id, name and document give
 * the operation's fixed identifier, name and full query text, and adapter supplies the object
 * adapter that reads the response. serializeVariables writes the four inputs as JSON under the
 * variable names the document declares, and leaves the two optional ones out unless they hold a
 * value. equals, hashCode and toString all work over the same four constructor values, so two
 * queries with equal inputs compare and hash alike.
 */
package unnamed

import kotlin.Any
import kotlin.Boolean
import kotlin.Int
import kotlin.String
import kotlin.collections.List
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonWriter

class EveOnboardingRecommendationsQuery(val first: Int, val after: OptionalInput<String>, val types: List<EveOnboardingRecommendationTypeEnum>, val progess: OptionalInput<EveOnboardingRecommendationProgressEnum>) : GraphQLQuery {
    override fun id(): String = "cc1218619d783f7e09356c8b5304497069618fd3f1b9c9db03916d50eca26589"

    override fun name(): String = "EveOnboardingRecommendations"

    /**
     * The document declares the variable as $progess and passes it to the progress argument, so
     * the JSON name written in serializeVariables has to stay "progess". Page info comes through
     * PageInfoFragment, which is defined in the same string after the query.
     */
    override fun document(): String = "query EveOnboardingRecommendations(\$first: Int!, \$after: String, \$types: [EveOnboardingRecommendationTypeEnum!]!, \$progess: EveOnboardingRecommendationProgressEnum) { eveOnboardingRecommendations(first: \$first, after: \$after, types: \$types, progress: \$progess) { edges { node { __typename ... on EveOnboardingPageRecommendation { reason page { id name type position duration __typename averageRating coverAsset { url } quest { name id type daysCount lessonsCount wordmarkAsset { url } userProgress { enrolledAt completed } language description } } } ... on EveOnboardingQuestRecommendation { reason quest { id description __typename averageRating authors { name avatarAsset { url } } coverAsset { url } wordmarkAsset { url } userProgress { enrolledAt completed } language name daysCount lessonsCount type } } ... on EveOnboardingResourceRecommendation { reason resource { id title __typename totalDuration averageRating coverAsset { url } author { id name } subtype } } } } pageInfo { __typename ...PageInfoFragment } } }  fragment PageInfoFragment on PageInfo { endCursor startCursor hasNextPage hasPreviousPage }"

    override fun adapter(): Adapter<*> = Adapters.obj(Eve_onboarding_recommendations_OnboardingRecommendationsAdapter, false)

    /**
     * Writes in a fixed order: first, then after if present, then types, then progess if present.
     * Each name must match a $variable in the document text.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("first")
        Adapters.IntAdapter.write(writer, customScalarAdapters, java.lang.Integer.valueOf(first))
        // Optional variables are only written when a value is present
        val after = this.after
        if (after is Present) {
            writer.name("after")
            Adapters.present(Adapters.NullableStringAdapter).writeOptional(writer, customScalarAdapters, after)
        }

        writer.name("types")
        // types is always written, even when the list is empty, because the document marks it as a
        // required list.
        Adapters.list(EnumAdapter.recommendationTypeAdapter).writeList(writer, customScalarAdapters, types)
        val progess = this.progess
        if (progess is Present) {
            writer.name("progess")
            // The enum adapter is wrapped as nullable to match the nullable $progess type in the
            // document.
            Adapters.present(Adapters.nullable(EnumAdapter.recommendationProgressAdapter)).writeOptional(writer, customScalarAdapters, progess)
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is EveOnboardingRecommendationsQuery) {
                val query = other as EveOnboardingRecommendationsQuery
                // All four inputs must match. The lists are compared element by element in order,
                // so the same types in a different order make the queries unequal.
                if (first == other.first && after == query.after && types == query.types && progess == query.progess) {
                    return true
                }
            }

            return false
        }
    }

    override fun hashCode(): Int {
        // Uses the usual multiply-by-31 scheme. Because an Integer's hash is its own value, first
        // = 10 gives 10 * 31 = 310 before after's hash is added, and the result is then multiplied
        // by 31 twice more as types and progess are folded in.
        return ((java.lang.Integer.valueOf(first).hashCode() * 31 + after.hashCode()) * 31 + types.hashCode()) * 31 + progess.hashCode()
    }

    /**
     * For example, the output looks like EveOnboardingRecommendationsQuery(first=10, after=...,
     * types=[...], progess=...), with each part shown through its own toString.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("EveOnboardingRecommendationsQuery(first=")
        builder.append(first)
        builder.append(", after=")
        builder.append(after)
        builder.append(", types=")
        builder.append(types)
        builder.append(", progess=")
        builder.append(progess)
        builder.append(')')
        return builder.toString()
    }
}
