/*
 * Pairs a recommended Quest5 with a text reason for recommending it.
 */
package unnamed

data class OnEveOnboardingQuestRecommendation(
  val reason: String,
  val quest: Quest5,
)
