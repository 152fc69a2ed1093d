package unnamed

data class RecommendedQuestsData(
    val recommendedQuestsByCountry: RecommendedQuestsByCountry?
) : OperationData {
    /**
     * The country value may be null; toString prints the label Data.
     */
    override fun toString(): String = "Data(recommendedQuestsByCountry=$recommendedQuestsByCountry)"
}
