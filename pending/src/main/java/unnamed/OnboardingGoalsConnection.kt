/*
 * Pairs an untyped edge list with page info, and toString prints it as EveOnboardingGoals.
 */
package unnamed

data class OnboardingGoalsConnection(val edges: ArrayList<*>, val pageInfo: OnboardingGoalsPageInfo) {
    override fun toString(): String = "EveOnboardingGoals(edges=$edges, pageInfo=$pageInfo)"
}
