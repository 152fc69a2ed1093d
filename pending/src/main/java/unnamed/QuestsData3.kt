/*
 * Wraps a quest list as Apollo operation response data.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class QuestsData3(
    val quests: QuestList
) : Operation.Data {
    override fun toString(): String = "Data(quests=$quests)"
}
