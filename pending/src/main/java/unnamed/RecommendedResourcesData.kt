/*
 * Holds the recommendedResources result of a GraphQL operation; toString prints it as Data(...).
 */
package unnamed

import com.apollographql.apollo3.api.Operation

data class RecommendedResourcesData(
    val recommendedResources: RecommendedResources,
) : Operation.Data {
    override fun toString(): String = "Data(recommendedResources=$recommendedResources)"
}
