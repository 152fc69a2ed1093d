/*
 * Holds one meditation with its author, title, optional average rating, total duration and
 * optional cover, resource and resource-preview data.
 */
package unnamed

data class AuthorMeditationFragment(
    val __typename: String,
    val author: MeditationFragmentAuthor,
    val id: String,
    val title: String,
    val averageRating: Double?,
    val totalDuration: Double,
    val coverAsset: MeditationFragmentCoverAsset?,
    val onResource: OnResource?,
    val onResourcePreview: MeditationFragmentResourcePreview?,
)
