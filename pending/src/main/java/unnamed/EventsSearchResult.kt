/*
 * Bundles a list of cursor and node edges with a count and a nullable end cursor.
 */
package unnamed

data class EventsSearchResult(
    val edges: ArrayList<CursorNode>,
    val count: Int,
    val endCursor: String?
)
