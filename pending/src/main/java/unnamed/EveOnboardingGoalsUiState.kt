/*
 * Read-only UI state; every field defaults to empty or false.
 */
package unnamed

data class EveOnboardingGoalsUiState(
    val firstName: String = "",
    val analyticsTab: String = "",
    val showUpdateConfirmation: Boolean = false,
    val goals: List<GoalUI> = emptyList(),
)
