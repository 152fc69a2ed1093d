package unnamed

/**
 * Whether the continue-learning screen's experiment is on for this user.
 */
data class ExperimentFlag(val enabled: Boolean)
