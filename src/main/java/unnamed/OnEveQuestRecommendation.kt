/*
 * Pairs a quest with the reason and tags that explain its recommendation.
 */
package unnamed

data class OnEveQuestRecommendation(
    val reason: String,
    val tags: ArrayList<String>,
    val quest: Quest,
)
