/*
 * Page of quest edges, which may be null, with paging info; toString labels it Quests.
 */
package unnamed

data class QuestsConnection(
    val edges: List<Any>?,
    val pageInfo: PageInfo
) {
    override fun toString(): String = "Quests(edges=$edges, pageInfo=$pageInfo)"
}
