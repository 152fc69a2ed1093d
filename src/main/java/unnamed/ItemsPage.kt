/*
 * One page of nullable string items, with a cursor and a hasMore flag.
 */
package unnamed

internal class ItemsPage(
    val cursor: String?,
    val items: List<String?>,
    val hasMore: Boolean
)
