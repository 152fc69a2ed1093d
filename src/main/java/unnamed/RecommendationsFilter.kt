package unnamed

/** Which of Eve's onboarding recommendations to list, by the member's progress in them. */
enum class RecommendationsFilter(val rawValue: String) {
  NOT_STARTED("NOT_STARTED"),
}
