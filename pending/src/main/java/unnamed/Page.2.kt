/*
 * Holds an item's fields; all are nullable except averageRating.
 */
package unnamed

data class Page(
    val id: String?,
    val name: String?,
    val duration: Double?,
    val position: Int?,
    val type: String?,
    val averageRating: Double,
    val coverAsset: PageCoverAsset?,
    val quest: PageQuest?,
)
