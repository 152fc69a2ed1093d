/*
 * Holds a page of message edges with its page info and total count.
 */
package unnamed

data class EveMessages(
    val edges: List<Any?>?,
    val pageInfo: PageInfo26,
    val totalCount: Int
)
