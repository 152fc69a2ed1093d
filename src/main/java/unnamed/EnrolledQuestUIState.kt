/*
 * Groups a nullable page size, two tab strings and an ExperimentFlag.
 */
package unnamed

data class EnrolledQuestUIState(
    val pageSize: Int?,
    val tab: String,
    val subTab: String,
    val featureFlags: ExperimentFlag,
)
