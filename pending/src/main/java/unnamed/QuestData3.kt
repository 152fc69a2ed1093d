/*
 * Holds the fields of a quest result, every one nullable; toString prints it under the name
 * OnQuest.
 */
package unnamed

data class QuestData3(
    val id: String?,
    val name: String?,
    val duration: Double?,
    val coverAsset: QuestThumbnail?,
    val authors: List<Author2>?
) {
    override fun toString(): String =
        "OnQuest(id=$id, name=$name, duration=$duration, coverAsset=$coverAsset, authors=$authors)"
}
