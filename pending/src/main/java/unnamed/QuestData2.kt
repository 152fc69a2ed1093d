package unnamed

data class QuestData2(
    val quest: QuestPages?,
) : Data2 {
    /**
     * Labels the output "Data", not the class name.
     */
    override fun toString(): String = "Data(quest=$quest)"
}
