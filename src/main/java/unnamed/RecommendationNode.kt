/*
 * Pairs a __typename with its recommendation fields; toString labels the value as Node.
 */
package unnamed

data class RecommendationNode(
    val __typename: String,
    val eveRecommendationFields: EveRecommendationFields
) {
    override fun toString(): String =
        "Node(__typename=$__typename, eveRecommendationFields=$eveRecommendationFields)"
}
