/*
 * Apollo operation data wrapping the Outcome2 list; toString labels it Data, not its class name.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class RecommendedQuestsData2(
    val networksByRecommendedQuests: ArrayList<Outcome2>
) : Operation.Data {
    override fun toString(): String = "Data(networksByRecommendedQuests=$networksByRecommendedQuests)"
}
