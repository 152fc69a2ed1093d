/*
 * Plain data holder for a resource record; every field except __typename may be null.
 */
package unnamed

data class Resource6(
    val __typename: String,
    val id: String?,
    val title: String?,
    val totalDuration: Double?,
    val subtype: String?,
    val tags: List<*>?,
    val averageRating: Double?,
    val coverAsset: Asset?,
    val author: Author15?
)
