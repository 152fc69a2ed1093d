/*
 * Holds an optional matching-outcomes recommendation as Data; toString labels it plain Data.
 */
package unnamed

data class RecommendedQuestsData(
    val recommendedQuestsBasedOnMatchingOutcomes: RecommendedQuestsBasedOnMatchingOutcomes?
) : Data {
    override fun toString(): String =
        "Data(recommendedQuestsBasedOnMatchingOutcomes=$recommendedQuestsBasedOnMatchingOutcomes)"
}
