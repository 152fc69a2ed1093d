/*
 * Holds a program's name, type, languages, cover asset, authors and quests; toString prints it
 * under the name Program.
 */
package unnamed

data class Program2(
    val name: String,
    val type: String,
    val languages: ArrayList<Languages>,
    val coverAsset: DetailsQuestCoverAsset,
    val authors: ArrayList<Authors>,
    val quests : ArrayList<QuestX>
) {
    override fun toString(): String =
        "Program(name=$name, type=$type, languages=$languages, coverAsset=$coverAsset, authors=$authors, quests=$quests)"
}
