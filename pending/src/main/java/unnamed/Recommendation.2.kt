/*
 * Holds a recommendation's __typename together with its eveRecommendationFields data.
 */
package unnamed

data class Recommendation(
    val __typename: String,
    val eveRecommendationFields: EveRecommendationFields
)
