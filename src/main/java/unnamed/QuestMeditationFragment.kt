package unnamed

/**
 * questResources holds elements of any type; wordmarkAsset may be absent.
 */
data class QuestMeditationFragment(
    val description: String,
    val id: String,
    val name: String,
    val coverAsset: QuestMeditationCoverAsset,
    val wordmarkAsset: WordmarkAsset7?,
    val questResources: ArrayList<*>
)
