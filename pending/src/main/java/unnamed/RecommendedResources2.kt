/*
 * Wraps the recommended Resources entries in a mutable ArrayList, in list order.
 */
package unnamed

data class RecommendedResources2(
    val recommendations: ArrayList<Resources>
)
