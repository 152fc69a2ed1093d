/*
 * Wraps a mutable list of edges, any of which may be null.
 */
package unnamed

data class RecommendedQuestsByCountry(
    val edges: ArrayList<QuestNode2?>
)
