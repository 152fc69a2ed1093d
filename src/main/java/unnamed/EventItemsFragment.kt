/*
 * Holds pagination info and edges, with a toString that prints them under the
 * EventItemsFragmentGQL label.
 */
package unnamed

data class EventItemsFragment(
    val pageInfo: PageInfo,
    val edges: List<*>?
) {
    override fun toString(): String {
        return StringBuilder().apply {
            append("EventItemsFragmentGQL(")
            append("pageInfo=$pageInfo, ")
            append("edges=$edges")
            append(')')
        }.toString()
    }
}
