/*
 * Media item data in which every field is nullable, including the ratings, assets and author.
 */
package unnamed

data class Media(
    val id: String?,
    val description: String?,
    val ratingsCount: Int?,
    val averageRating: Double?,
    val title: String?,
    val coverAsset: MeditationFragmentCoverAsset?,
    val mediaAsset: ResourceMediaAsset?,
    val type: String?,
    val author: MediaAuthor?
)
