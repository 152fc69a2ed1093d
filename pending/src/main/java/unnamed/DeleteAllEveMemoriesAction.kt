package unnamed

data class DeleteAllEveMemoriesAction(
    val deleteAllEveMemories: SuccessfulData,
) : Data2 {

    /**
     * Prints the label Data(...), not the class name.
     */
    override fun toString(): String = "Data(deleteAllEveMemories=$deleteAllEveMemories)"
}
