package unnamed

/**
 * Which optional sections the account screen shows.
 */
data class ConsentStateCopier(
    val showReferralProgram: Boolean,
    val showEveOnboarding: Boolean,
    val showPastStreakReport: Boolean,
)
