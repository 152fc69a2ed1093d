/*
 * Onboarding content for a pathway: slug, optional highlight, quest-card flag, quests.
 */
package unnamed

data class Pathways(
    val pathwaySlug: String,
    val bodyHighlight: String?,
    val showQuestCards: Boolean,
    val quests: OfferingsState
) : OnboardingContent
