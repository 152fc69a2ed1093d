/*
 * Query.Data wrapper around one recommendedResources result, printed as Data.
 */
package unnamed

data class RecommendedResourcesData2(
  val recommendedResources: RecommendedResources2
) : Query.Data {
  override fun toString(): String = "Data(recommendedResources=$recommendedResources)"
}
