package unnamed

data class RecommendedQuestsData2(
    val networksByRecommendedQuests: ArrayList<Outcome2>
) : DataClass {
    /**
     * Prints as Data(...), nesting each Outcome2's own toString.
     */
    override fun toString(): String = "Data(networksByRecommendedQuests=$networksByRecommendedQuests)"
}
