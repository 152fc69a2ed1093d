/*
 * Operation result holding eventsByQuestId, which toString prints under the name Data.
 */
package unnamed

import com.apollographql.apollo3.api.Operation

public data class QuestEventsData(val eventsByQuestId: QuestEventsMap) : Operation.Data {
    override fun toString(): String = "Data(eventsByQuestId=$eventsByQuestId)"
}
