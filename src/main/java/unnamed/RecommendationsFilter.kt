package unnamed

/** Which of Eve's onboarding recommendations to list, by the member's progress in them. */
enum class RecommendationsFilter(val rawValue: String) {
  NOT_STARTED("NOT_STARTED"),
}

/** The same progress filter under the name the onboarding repository uses. */
typealias OnboardingState = RecommendationsFilter
