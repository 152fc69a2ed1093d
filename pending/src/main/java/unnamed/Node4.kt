/*
 * Immutable record for one catalog item: its identity, authors, cover, counts, ownership,
 * duration, and optional user progress and settings.
 */
package unnamed

data class Node4(
    val id: String,
    val name: String,
    val authors: ArrayList<Author>,
    val coverAsset: CoverAsset,
    val enrollmentsCount: Int,
    val owned: Boolean,
    val type: String,
    val userProgress: UserProgress8?,
    val settings: Settings?,
    val language: String,
    val duration: Double,
    val lessonsCount: Int,
    val daysCount: Int
)
