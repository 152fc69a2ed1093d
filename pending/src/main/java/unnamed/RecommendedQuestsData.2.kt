/*
 * Apollo operation result holding recommended quests by country.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class RecommendedQuestsData(
    val recommendedQuestsByCountry: RecommendedQuestsByCountry?
) : Operation.Data {
    /**
     * Labels the output "Data", not with the class name.
     */
    override fun toString(): String = "Data(recommendedQuestsByCountry=$recommendedQuestsByCountry)"
}
