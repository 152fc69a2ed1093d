/*
 * Holds one record whose id, title, content and snapshot date are all nullable strings.
 */
package unnamed

data class EveMemory(
    val id: String?,
    val title: String?,
    val content: String?,
    val snapshotDate: String?
)
