package unnamed

data class QuestConnection(
    val pageInfo: PageInfo6,
    val edges: List<*>?
) {
    /**
     * Prints under the name Quests; edges is untyped and may be null.
     */
    override fun toString() = "Quests(pageInfo=$pageInfo, edges=$edges)"
}
