package unnamed

data class QuestsData3(
    val quests: QuestList
) : Data2 {
    /**
     * The string output is labelled "Data", not the class name.
     */
    override fun toString(): String = "Data(quests=$quests)"
}
