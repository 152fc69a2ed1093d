/*
 * Holds one recommended Quest as an immutable data value.
 */
package unnamed

data class OnEveOnboardingQuestRecommendation(val quest: Quest)
