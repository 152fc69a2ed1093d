/*
 * Data holder pairing a reason with a page; toString prints the OnEveOnboardingPageRecommendation
 * label, not the class name.
 */
package unnamed

data class OnboardingPageRecommendation(
    val reason: String,
    val page: Page2
) {
    override fun toString(): String = "OnEveOnboardingPageRecommendation(reason=$reason, page=$page)"
}
