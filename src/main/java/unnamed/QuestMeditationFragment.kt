/*
 * Immutable holder for a quest meditation's text, cover, optional wordmark and resources.
 */
package unnamed

data class QuestMeditationFragment(
    val description: String,
    val id: String,
    val name: String,
    val coverAsset: QuestMeditationCoverAsset,
    val wordmarkAsset: QuestMeditationWordmarkAsset?,
    val questResources: ArrayList<*>
)
