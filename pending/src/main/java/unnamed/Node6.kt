/*
 * A typed node in which averageRating, coverAsset, onResource and onResourcePreview may be null.
 */
package unnamed

data class Node6(
	val __typename: String,
	val author: Author2,
	val id: String,
	val title: String,
	val averageRating: Double?,
	val totalDuration: Double,
	val coverAsset: CoverAsset?,
	val onResource: OnResource6?,
	val onResourcePreview: OnResourcePreview2?
)
