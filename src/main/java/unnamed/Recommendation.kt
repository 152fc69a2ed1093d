/*
 * Pairs a recommendation's type name with its EveRecommendationFields data.
 */
package unnamed

data class Recommendation(
    val __typename: String,
    val eveRecommendationFields: EveRecommendationFields,
)
