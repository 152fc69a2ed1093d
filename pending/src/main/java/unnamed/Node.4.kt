/*
 * Plain record of a node: its ids, an optional title and engagement time, and the insertion time.
 */
package unnamed

data class Node(
    val id: String,
    val threadId: String,
    val title: String?,
    val lastEngagementAt: String?,
    val insertedAt: String
)
