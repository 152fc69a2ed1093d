/*
 * Holds page info and an optional list of edges, printed with the label "Quests".
 */
package unnamed

data class QuestConnection(
    val pageInfo: QuestConnectionPageInfo,
    val edges: List<*>?
) {
    override fun toString() = "Quests(pageInfo=$pageInfo, edges=$edges)"
}
