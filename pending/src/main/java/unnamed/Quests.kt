/*
 * Holds one page of quests: its page info and a nullable edge list.
 */
package unnamed

data class Quests(
    val pageInfo:QuestsPageInfo,
    val edges:List<Edge2>?,
)
