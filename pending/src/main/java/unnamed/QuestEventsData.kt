package unnamed

public data class QuestEventsData(val eventsByQuestId: QuestEventsMap) : Data2 {
    /**
     * Prints "Data" rather than the class name.
     */
    override fun toString(): String = "Data(eventsByQuestId=$eventsByQuestId)"
}
