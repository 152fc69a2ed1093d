/*
 * Holds the quest result of an Apollo operation; quest may be null.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class QuestData2(
    val quest: QuestPages?,
) : Operation.Data {
    override fun toString(): String = "Data(quest=$quest)"
}
