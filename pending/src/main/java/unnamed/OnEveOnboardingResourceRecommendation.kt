/*
 * Wraps a single Resource, with value equality from the data class.
 */
package unnamed

public data class OnEveOnboardingResourceRecommendation(
  val resource: Resource
)
