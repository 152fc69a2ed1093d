/*
 * Holds an optional model and version together with recommended users.
 */
package unnamed

data class IntroductionRecommendations(
    val model: String?,
    val version: String?,
    val recommendedUsers: RecommendedUsers
)
