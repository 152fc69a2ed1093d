/*
 * Holds a related meditation's details; globalId, authorName and coverUrl may be null.
 */
package unnamed

data class RelatedMeditation(
	val id: Long,
	val globalId: String?,
	val title: String,
	val authorName: String?,
	val coverUrl: String?,
	val durationSeconds: Int,
)
