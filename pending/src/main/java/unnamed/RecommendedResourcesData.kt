package unnamed

data class RecommendedResourcesData(
    val recommendedResources: RecommendedResources,
) : Data2 {
    /**
     * Prints as "Data(...)" rather than the class name.
     */
    override fun toString(): String = "Data(recommendedResources=$recommendedResources)"
}
