package unnamed

/**
 * edges may be null as well as empty, but pageInfo is always required.
 */
data class EveOnboardingRecommendations(
    val edges: List<Any>?,
    val pageInfo: PageInfo14
)
